// Stand-in for the game's GuiGraphics: records each draw as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	public int offsetX, offsetY;

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String file = "/assets/" + texture.getNamespace() + "/" + texture.getPath();
		drawn.add("texture " + texture + " " + (x + offsetX) + "," + (y + offsetY) + " " + width + "x" + height + (GuiGraphics.class.getResource(file) == null ? " MISSING" : ""));
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	/**
	 * Returns x unchanged, not the game's end-of-text x. Colour and shadow are ignored.
	 */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add("text \"" + text + "\" " + (x + offsetX) + "," + (y + offsetY));
		return x;
	}
}
