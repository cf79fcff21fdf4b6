/*
 * Stores the player's rounded position and current dimension in teleporter slot 12, unless
 * isRemote is set. In that case only a refusal message is sent. Both paths end with m_6915_ on the
 * player. Button12TeleportProcedure later uses these values only in the same dimension. In the
 * button message, this is ID 9.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button12SaveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With no capability, the default object's isRemote is false, so this branch runs but the
		// ifPresent writes do nothing.
		if (entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables()).isRemote == false) {
			// Rounded to whole blocks: -7.6 becomes -8.0 and -7.5 becomes -7.0.
			double x12Value = Math.round(entity.m_20185_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x12 = x12Value;
				capability.syncPlayerVariables(entity);
			});
			double y12Value = Math.round(entity.m_20186_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y12 = y12Value;
				capability.syncPlayerVariables(entity);
			});
			double z12Value = Math.round(entity.m_20189_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.z12 = z12Value;
				capability.syncPlayerVariables(entity);
			});
			// Must be built exactly like the teleport procedure's comparison string, or saved
			// slots would never match.
			String dimension12Value = ("" + entity.m_9236_().m_46472_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension12 = dimension12Value;
				capability.syncPlayerVariables(entity);
			});
			// The confirmation is sent only when the level's m_5776_ check is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Koordinatlar Işınlayıcı 12'ye kaydedildi."), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			// The isRemote path leaves slot 12 as it was and only informs the player.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Kumandayla koordinat kaydedemezsin."), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
