/*
 * Clears the third saved teleport slot in the entity's player-variables capability. x3, y3 and z3
 * are set to 0.0 and dimension3 to the text "null", and each write syncs on its own, so the
 * capability syncs four times. For a player, a fixed notice is shown when m_5776_ on its level is
 * false, and then m_6915_ is called.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button3ResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0.0;
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0.0;
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0.0;
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.z3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The four-letter string "null" is stored, not a Java null, so anything reading
			// dimension3 gets a non-null value.
			String _setval = "null";
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Işınlayıcı 3 Sıfırlandı."), false);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
