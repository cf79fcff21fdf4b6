/*
 * Clears teleporter slot 11 for the given player, setting x11, y11 and z11 to 0 and dimension11 to
 * the "null" sentinel. Each field is synced to the client on its own. Button11TeleportProcedure
 * then treats the slot as empty. Afterwards the player gets a confirmation message, and m_6915_ is
 * called on them.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button11ResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double x11Value = 0;
		// Four separate write-and-sync blocks mean four snapshots reach a ServerPlayer; a missing
		// capability skips all of them.
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.x11 = x11Value;
			capability.syncPlayerVariables(entity);
		});
		double y11Value = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.y11 = y11Value;
			capability.syncPlayerVariables(entity);
		});
		double z11Value = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.z11 = z11Value;
			capability.syncPlayerVariables(entity);
		});
		// The exact "null" string is what marks the slot empty for the teleport check.
		String dimension11Value = "null";
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension11 = dimension11Value;
			capability.syncPlayerVariables(entity);
		});
		// The chat message is sent only when the level's m_5776_ check is false.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Işınlayıcı 11 Sıfırlandı."), false);
		// Called for every Player, on both the success and the no-capability path.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
