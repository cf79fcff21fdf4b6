// Stand-in for the game's Level: a dimension key and a side.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Level {
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;

	public Level(String dimension, boolean clientSide) {
		this.dimension = new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation(dimension));
		this.clientSide = clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean m_5776_() {
		return clientSide;
	}
}
