/*
 * Clears slot 7 of the player-variable capability: x7, y7 and z7 become 0 and dimension7 becomes
 * the text "null". A chat message may then be sent, and the menu is closed.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button7ResetProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any field is touched.
		if (entity == null)
			return;
		{
			double _setval = 0;
			// If the entity lacks the capability, ifPresent skips the write and nothing is synced.
			// Each of the four blocks syncs on its own after setting its field.
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x7 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y7 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.z7 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This is the four-letter string "null", not a Java null, and it marks the slot's
			// dimension as cleared.
			String _setval = "null";
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension7 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message depends on a second check against the entity's level, while the menu close
		// below runs for any Player.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("I\u015f\u0131nlay\u0131c\u0131 7 S\u0131f\u0131rland\u0131."), false);
		// close the open menu
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
