/*
 * Saves the player's rounded position and current dimension into teleporter slot 11, or sends a
 * refusal message when isRemote is set. Both paths end by calling m_6915_ on the player.
 * Button11TeleportProcedure uses the saved values only while the player is in the same dimension.
 * This is button ID 4 in the button message.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button11SaveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability yields a default object with isRemote false, so the save path runs
		// but writes nothing.
		if (entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables()).isRemote == false) {
			// Rounded to whole blocks: 20.4 becomes 20.0 and 20.5 becomes 21.0.
			double x11Value = Math.round(entity.m_20185_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x11 = x11Value;
				capability.syncPlayerVariables(entity);
			});
			double y11Value = Math.round(entity.m_20186_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y11 = y11Value;
				capability.syncPlayerVariables(entity);
			});
			double z11Value = Math.round(entity.m_20189_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.z11 = z11Value;
				capability.syncPlayerVariables(entity);
			});
			// Built the same way as the teleport procedure's comparison string, so the two must
			// stay in step.
			String dimension11Value = ("" + entity.m_9236_().m_46472_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension11 = dimension11Value;
				capability.syncPlayerVariables(entity);
			});
			// The confirmation is sent only when the level's m_5776_ check is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Koordinatlar Işınlayıcı 11'e kaydedildi."), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			// The isRemote branch leaves slot 11 untouched and only informs the player.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Kumandayla koordinat kaydedemezsin."), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
