// Stand-in for the game's Player: chat lines and the open menu; the client's player also closes its screen.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final Inventory inventory = new Inventory(this);
	public final List<String> chat = new ArrayList<>();
	public AbstractContainerMenu containerMenu;

	public Player(Level level) {
		super(level);
	}

	public void m_5661_(Component message, boolean actionBar) {
		chat.add(message.getString());
	}

	public void m_6915_() {
		containerMenu = null;
		if (Minecraft.m_91087_().f_91074_ == this)
			Minecraft.m_91087_().screen = null;
	}
}
