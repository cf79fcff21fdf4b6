// Stand-in for the game's Button: bounds, label, press and the click test.
package net.minecraft.client.gui.components;

import java.util.function.Function;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	public final int x, y, width, height;
	public final Component message;
	public boolean active = true, visible = true;
	private final OnPress onPress;

	protected Button(Builder builder) {
		this.message = builder.message;
		this.onPress = builder.onPress;
		this.x = builder.x;
		this.y = builder.y;
		this.width = builder.width;
		this.height = builder.height;
	}

	public static Builder m_253074_(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	protected boolean m_93680_(double mouseX, double mouseY) {
		return active && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	/**
	 * This stub takes no mouse-button argument and plays no sound. The game's Button presses only
	 * for the left button and plays a click.
	 */
	public boolean mouseClicked(double mouseX, double mouseY) {
		if (!m_93680_(mouseX, mouseY))
			return false;
		onPress.m_93750_(this);
		return true;
	}

	public void render(GuiGraphics guiGraphics) {
		guiGraphics.drawn.add("button \"" + message.getString() + "\" " + x + "," + y + " " + width + "x" + height);
	}

	public interface OnPress {
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x, y, width, height;

		Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder m_252987_(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public Button build(Function<Builder, Button> factory) {
			return factory.apply(this);
		}
	}
}
