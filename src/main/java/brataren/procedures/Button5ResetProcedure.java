/*
 * Clears teleporter slot 5 in the entity's player-variables capability by setting its three
 * coordinates to zero and its dimension to the text "null". It then sends the player a
 * confirmation message and makes one more call on the player.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button5ResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each field is written in its own capability lookup and synced at once, so a reset sends
		// four syncs. An entity without the capability is left unchanged and raises no error.
		double x5Value = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.x5 = x5Value;
			capability.syncPlayerVariables(entity);
		});
		double y5Value = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.y5 = y5Value;
			capability.syncPlayerVariables(entity);
		});
		double z5Value = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.z5 = z5Value;
			capability.syncPlayerVariables(entity);
		});
		String dimension5Value = "null";
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension5 = dimension5Value;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Işınlayıcı 5 Sıfırlandı."), false);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
