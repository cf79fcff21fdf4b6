/*
 * Client screen for Teleporter4Menu: a 300 by 166 panel with three rows of three buttons, two
 * corner buttons at the bottom, icons and text lines. The world, block position and player come
 * from the menu passed to the constructor. Every procedure call gets that player, and every button
 * message carries that position. The background and label methods ask the procedures again on each
 * call, so the visible rows follow their current results. Buttons are built on init, stored in the
 * static guistate map shared with the menu, and registered with the screen.
 */
package brataren.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import brataren.AdvancedTeleportersMod;
import brataren.network.Teleporter4ButtonMessage;
import brataren.procedures.ButtonLeftHideProcedure;
import brataren.procedures.ButtonRightHideProcedure;
import brataren.procedures.ClickprocReturnValueProcedure;
import brataren.procedures.IsRemoteSignalProcedure;
import brataren.procedures.Page4showProcedure;
import brataren.procedures.PageNumberReturnValueProcedure;
import brataren.procedures.Remote4Procedure;
import brataren.procedures.ReturnValue10Procedure;
import brataren.procedures.ReturnValue11Procedure;
import brataren.procedures.ReturnValue12Procedure;
import brataren.world.inventory.Teleporter4Menu;

/**
 * Holds one Button field per control so each stays reachable after init; each is also published to
 * guistate under its own key.
 */
public class Teleporter4Screen extends AbstractContainerScreen<Teleporter4Menu> {
	/**
	 * Same map object as Teleporter4Menu.guistate, and static, so every open instance of this
	 * screen and the menu write into one shared map.
	 */
	private final static HashMap<String, Object> guistate = Teleporter4Menu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; all eleven button messages send it unchanged to the
	 * server and to handleButtonAction.
	 */
	private final int x, y, z;
	/**
	 * The only argument handed to every procedure, so all visibility and text decisions depend on
	 * this player.
	 */
	final Player entity;
	Button button_isinlan;
	Button button_sifirla;
	Button button_kaydet;
	Button button_isinlan1;
	Button button_kaydet1;
	Button button_sifirla1;
	Button button_empty;
	Button button_empty1;
	Button button_isinlan2;
	Button button_kaydet2;
	Button button_sifirla2;

	/**
	 * Reads world, position and player straight from the container, so the menu must have them set
	 * before this screen is created.
	 */
	public Teleporter4Screen(Teleporter4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are used again as the drawn and source size of the background texture,
		// so changing one here resizes the texture draw too.
		this.f_97726_ = 300;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("advanced_teleporters:textures/screens/teleporter_4.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour is reset to 1 on every channel and blending enabled before any draw, so
		// earlier state can't tint or flatten the images.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A 16 by 16 icon at (54, 4) is shown only when IsRemoteSignalProcedure returns true,
		// independent of the row condition used below.
		if (IsRemoteSignalProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("advanced_teleporters:textures/screens/helditembase.png"), this.f_97735_ + 54, this.f_97736_ + 4, 0, 0, 16, 16, 16, 16);
		// The three row icons each call Page4showProcedure separately, so the procedure runs three
		// times here. They sit at y 20, 62 and 105, beside the button rows at 18, 60 and 104.
		if (Page4showProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("advanced_teleporters:textures/screens/rotten_flesh.png"), this.f_97735_ + 7, this.f_97736_ + 20, 0, 0, 16, 16, 16, 16);
		if (Page4showProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("advanced_teleporters:textures/screens/bone.png"), this.f_97735_ + 7, this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);
		if (Page4showProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("advanced_teleporters:textures/screens/gunpowder.png"), this.f_97735_ + 8, this.f_97736_ + 105, 0, 0, 16, 16, 16, 16);

		// Blending is switched off again so later drawing starts from the state it had before this
		// method enabled it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		if (Page4showProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.advanced_teleporters.teleporter_4.label_teleporter_1"), 24, 23, -16777216, false);
		// ReturnValue10, 11 and 12 supply the text for rows one to three. Each line is gated by
		// its own Page4showProcedure call, so a row's label and value can only disappear together
		// if the procedure answers the same both times.
		if (Page4showProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnValue10Procedure.execute(entity), 95, 8, -12829636, false);
		if (Page4showProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.advanced_teleporters.teleporter_4.label_isinlayici_2"), 24, 65, -16777216, false);
		if (Page4showProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnValue11Procedure.execute(entity), 95, 50, -12829636, false);
		// The PageNumberReturnValueProcedure text and the label_empty label are drawn with no
		// condition, so they stay visible when the rows are hidden.
		guiGraphics.m_280056_(this.f_96547_, PageNumberReturnValueProcedure.execute(entity), 130, 147, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.advanced_teleporters.teleporter_4.label_empty"), 17, 101, -12829636, false);
		if (Page4showProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.advanced_teleporters.teleporter_4.label_isinlayici_3"), 24, 109, -16777216, false);
		if (Page4showProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnValue12Procedure.execute(entity), 95, 94, -12829636, false);
		// The ClickprocReturnValueProcedure string is also unconditional, drawn at (12, 7), the
		// top-left corner of the panel.
		guiGraphics.m_280056_(this.f_96547_, ClickprocReturnValueProcedure.execute(entity), 12, 7, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs first, then the buttons are built with positions taken from f_97735_
		// and f_97736_ at this moment. Another init call rebuilds them all and replaces the
		// guistate entries.
		super.m_7856_();
		// Every button follows one pattern. The click re-checks the condition its m_93680_
		// override tests beside the bounds, sends the index with the block position to the server, then runs
		// handleButtonAction locally with the same arguments. The indices must stay in step with
		// what Teleporter4ButtonMessage handles. The rows sit at y 18, 60 and 104, and the columns
		// at x 93 (isinlan), 160 (kaydet) and 221 (sifirla). That gives indices 0/2/1, then 3/4/5,
		// then 8/9/10.
		button_isinlan = Button.m_253074_(Component.m_237115_("gui.advanced_teleporters.teleporter_4.button_isinlan"), e -> {
			if (Page4showProcedure.execute(entity)) {
				AdvancedTeleportersMod.PACKET_HANDLER.sendToServer(new Teleporter4ButtonMessage(0, x, y, z));
				Teleporter4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 93, this.f_97736_ + 18, 61, 20).build(builder -> new Button(builder) {
			@Override
			protected boolean m_93680_(double mouseX, double mouseY) {
				// The condition is evaluated first, and && short-circuits, so when it is false the
				// superclass bounds test is never reached.
				return Page4showProcedure.execute(entity) && super.m_93680_(mouseX, mouseY);
			}
		});
		// Keys are "button:" followed by the field name. put replaces any earlier entry, so after
		// a re-init the map holds only the newest instance.
		guistate.put("button:button_isinlan", button_isinlan);
		this.m_142416_(button_isinlan);
		button_sifirla = Button.m_253074_(Component.m_237115_("gui.advanced_teleporters.teleporter_4.button_sifirla"), e -> {
			if (Page4showProcedure.execute(entity)) {
				AdvancedTeleportersMod.PACKET_HANDLER.sendToServer(new Teleporter4ButtonMessage(1, x, y, z));
				Teleporter4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 18, 61, 20).build(builder -> new Button(builder) {
			@Override
			protected boolean m_93680_(double mouseX, double mouseY) {
				return Page4showProcedure.execute(entity) && super.m_93680_(mouseX, mouseY);
			}
		});
		guistate.put("button:button_sifirla", button_sifirla);
		this.m_142416_(button_sifirla);
		// The three kaydet buttons are gated by Remote4Procedure instead of Page4showProcedure, so
		// they can be usable while the rest of the row is hidden, or the reverse. They are 56
		// wide, against 61 for the others.
		button_kaydet = Button.m_253074_(Component.m_237115_("gui.advanced_teleporters.teleporter_4.button_kaydet"), e -> {
			if (Remote4Procedure.execute(entity)) {
				AdvancedTeleportersMod.PACKET_HANDLER.sendToServer(new Teleporter4ButtonMessage(2, x, y, z));
				Teleporter4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 18, 56, 20).build(builder -> new Button(builder) {
			@Override
			protected boolean m_93680_(double mouseX, double mouseY) {
				return Remote4Procedure.execute(entity) && super.m_93680_(mouseX, mouseY);
			}
		});
		guistate.put("button:button_kaydet", button_kaydet);
		this.m_142416_(button_kaydet);
		button_isinlan1 = Button.m_253074_(Component.m_237115_("gui.advanced_teleporters.teleporter_4.button_isinlan1"), e -> {
			if (Page4showProcedure.execute(entity)) {
				AdvancedTeleportersMod.PACKET_HANDLER.sendToServer(new Teleporter4ButtonMessage(3, x, y, z));
				Teleporter4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 93, this.f_97736_ + 60, 61, 20).build(builder -> new Button(builder) {
			@Override
			protected boolean m_93680_(double mouseX, double mouseY) {
				return Page4showProcedure.execute(entity) && super.m_93680_(mouseX, mouseY);
			}
		});
		guistate.put("button:button_isinlan1", button_isinlan1);
		this.m_142416_(button_isinlan1);
		button_kaydet1 = Button.m_253074_(Component.m_237115_("gui.advanced_teleporters.teleporter_4.button_kaydet1"), e -> {
			if (Remote4Procedure.execute(entity)) {
				AdvancedTeleportersMod.PACKET_HANDLER.sendToServer(new Teleporter4ButtonMessage(4, x, y, z));
				Teleporter4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 60, 56, 20).build(builder -> new Button(builder) {
			@Override
			protected boolean m_93680_(double mouseX, double mouseY) {
				return Remote4Procedure.execute(entity) && super.m_93680_(mouseX, mouseY);
			}
		});
		guistate.put("button:button_kaydet1", button_kaydet1);
		this.m_142416_(button_kaydet1);
		button_sifirla1 = Button.m_253074_(Component.m_237115_("gui.advanced_teleporters.teleporter_4.button_sifirla1"), e -> {
			if (Page4showProcedure.execute(entity)) {
				AdvancedTeleportersMod.PACKET_HANDLER.sendToServer(new Teleporter4ButtonMessage(5, x, y, z));
				Teleporter4ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 60, 61, 20).build(builder -> new Button(builder) {
			@Override
			protected boolean m_93680_(double mouseX, double mouseY) {
				return Page4showProcedure.execute(entity) && super.m_93680_(mouseX, mouseY);
			}
		});
		guistate.put("button:button_sifirla1", button_sifirla1);
		this.m_142416_(button_sifirla1);
		// The bottom pair uses indices 6 and 7 at y 141. The left one sits at x 5 and the right at
		// x 265; 265 + 30 = 295 keeps it inside the 300-wide panel.
		button_empty = Button.m_253074_(Component.m_237115_("gui.advanced_teleporters.teleporter_4.button_empty"), e -> {
			// ButtonLeftHideProcedure and ButtonRightHideProcedure gate the two corner buttons
			// independently, so either one can be hidden while the other stays active.
			if (ButtonLeftHideProcedure.execute(entity)) {
				AdvancedTeleportersMod.PACKET_HANDLER.sendToServer(new Teleporter4ButtonMessage(6, x, y, z));
				Teleporter4ButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 141, 30, 20).build(builder -> new Button(builder) {
			@Override
			protected boolean m_93680_(double mouseX, double mouseY) {
				return ButtonLeftHideProcedure.execute(entity) && super.m_93680_(mouseX, mouseY);
			}
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.advanced_teleporters.teleporter_4.button_empty1"), e -> {
			if (ButtonRightHideProcedure.execute(entity)) {
				AdvancedTeleportersMod.PACKET_HANDLER.sendToServer(new Teleporter4ButtonMessage(7, x, y, z));
				Teleporter4ButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 265, this.f_97736_ + 141, 30, 20).build(builder -> new Button(builder) {
			@Override
			protected boolean m_93680_(double mouseX, double mouseY) {
				return ButtonRightHideProcedure.execute(entity) && super.m_93680_(mouseX, mouseY);
			}
		});
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The third row repeats the first two rows' pattern but with indices 8, 9 and 10, because
		// 6 and 7 are already taken by the corner buttons.
		button_isinlan2 = Button.m_253074_(Component.m_237115_("gui.advanced_teleporters.teleporter_4.button_isinlan2"), e -> {
			if (Page4showProcedure.execute(entity)) {
				AdvancedTeleportersMod.PACKET_HANDLER.sendToServer(new Teleporter4ButtonMessage(8, x, y, z));
				Teleporter4ButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 93, this.f_97736_ + 104, 61, 20).build(builder -> new Button(builder) {
			@Override
			protected boolean m_93680_(double mouseX, double mouseY) {
				return Page4showProcedure.execute(entity) && super.m_93680_(mouseX, mouseY);
			}
		});
		guistate.put("button:button_isinlan2", button_isinlan2);
		this.m_142416_(button_isinlan2);
		button_kaydet2 = Button.m_253074_(Component.m_237115_("gui.advanced_teleporters.teleporter_4.button_kaydet2"), e -> {
			if (Remote4Procedure.execute(entity)) {
				AdvancedTeleportersMod.PACKET_HANDLER.sendToServer(new Teleporter4ButtonMessage(9, x, y, z));
				Teleporter4ButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 160, this.f_97736_ + 104, 56, 20).build(builder -> new Button(builder) {
			@Override
			protected boolean m_93680_(double mouseX, double mouseY) {
				return Remote4Procedure.execute(entity) && super.m_93680_(mouseX, mouseY);
			}
		});
		guistate.put("button:button_kaydet2", button_kaydet2);
		this.m_142416_(button_kaydet2);
		button_sifirla2 = Button.m_253074_(Component.m_237115_("gui.advanced_teleporters.teleporter_4.button_sifirla2"), e -> {
			if (Page4showProcedure.execute(entity)) {
				AdvancedTeleportersMod.PACKET_HANDLER.sendToServer(new Teleporter4ButtonMessage(10, x, y, z));
				Teleporter4ButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 104, 61, 20).build(builder -> new Button(builder) {
			@Override
			protected boolean m_93680_(double mouseX, double mouseY) {
				return Page4showProcedure.execute(entity) && super.m_93680_(mouseX, mouseY);
			}
		});
		guistate.put("button:button_sifirla2", button_sifirla2);
		this.m_142416_(button_sifirla2);
	}
}
