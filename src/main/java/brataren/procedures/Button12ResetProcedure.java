/*
 * Clears teleporter slot 12 for the given player, setting x12, y12 and z12 to 0 and dimension12 to
 * the "null" sentinel. Each change is synced to the client separately. Button12TeleportProcedure
 * then sees the slot as empty. The player then gets a confirmation message, and m_6915_ is called
 * on them.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button12ResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double x12Value = 0;
		// Every block syncs after its single write, so a ServerPlayer gets four snapshots; without
		// the capability, nothing is written.
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.x12 = x12Value;
			capability.syncPlayerVariables(entity);
		});
		double y12Value = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.y12 = y12Value;
			capability.syncPlayerVariables(entity);
		});
		double z12Value = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.z12 = z12Value;
			capability.syncPlayerVariables(entity);
		});
		// Writing the "null" sentinel is what makes the teleport procedure report the slot as
		// empty.
		String dimension12Value = "null";
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension12 = dimension12Value;
			capability.syncPlayerVariables(entity);
		});
		// The chat message is sent only when the level's m_5776_ check is false.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Işınlayıcı 12 Sıfırlandı."), false);
		// Called on every Player, on every path.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
