/*
 * Saves the entity's current rounded position and its dimension into teleporter slot 5 of its
 * player-variables capability. If the capability's isRemote flag is set, it skips the save and
 * only sends a refusal message. Both branches end with the same call on the player.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button5SaveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Saving is refused while the menu was opened through the remote
		if ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables()).isRemote == false)) {
			// Math.round gives the nearest long, with ties going toward positive infinity, so 12.5
			// becomes 13 and -12.5 becomes -12. The result is widened back to double for the
			// field.
			double x5Value = Math.round(entity.m_20185_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x5 = x5Value;
				capability.syncPlayerVariables(entity);
			});
			double y5Value = Math.round(entity.m_20186_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y5 = y5Value;
				capability.syncPlayerVariables(entity);
			});
			double z5Value = Math.round(entity.m_20189_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.z5 = z5Value;
				capability.syncPlayerVariables(entity);
			});
			// Concatenating with "" turns the level's key object into its string form, and that
			// string is what the dimension field stores.
			String dimension5Value = ("" + entity.m_9236_().m_46472_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension5 = dimension5Value;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Koordinatlar Işınlayıcı 5'e kaydedildi."), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Kumandayla koordinat kaydedemezsin."), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
