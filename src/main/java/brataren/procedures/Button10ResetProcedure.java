/*
 * Clears teleporter slot 10 for the given player, putting x10, y10 and z10 back to 0 and
 * dimension10 back to the "null" sentinel. Each field change is followed by its own sync to the
 * client. After the reset, Button10TeleportProcedure treats the slot as empty. The player then
 * gets a confirmation message, and m_6915_ is called on them.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button10ResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double x10Value = 0;
		// Each of the four blocks writes one field and syncs, so a ServerPlayer receives four full
		// snapshots; without the capability, all four are skipped silently.
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.x10 = x10Value;
			capability.syncPlayerVariables(entity);
		});
		double y10Value = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.y10 = y10Value;
			capability.syncPlayerVariables(entity);
		});
		double z10Value = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.z10 = z10Value;
			capability.syncPlayerVariables(entity);
		});
		// Restoring the exact "null" string is what the teleport procedure checks to report an
		// empty slot.
		String dimension10Value = "null";
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension10 = dimension10Value;
			capability.syncPlayerVariables(entity);
		});
		// The chat message is sent only when the level's m_5776_ check is false.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Işınlayıcı 10 Sıfırlandı."), false);
		// Called on every Player, whether or not the capability was present.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
