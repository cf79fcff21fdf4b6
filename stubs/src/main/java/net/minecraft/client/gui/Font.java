// Stand-in for the game's Font: GuiGraphics records text instead of drawing it.
package net.minecraft.client.gui;

public class Font {
}
