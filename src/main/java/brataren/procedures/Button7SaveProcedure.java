/*
 * Stores the entity's rounded position and a text form of its level's key in slot 7 of the
 * player-variable capability, unless that capability's isRemote flag is set. Each field is written
 * and synced in its own block, so one save triggers four syncs. Both branches send a message and
 * then close the menu for a Player.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button7SaveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the flag is read from a fresh PlayerVariables instance
		// instead, and the ifPresent writes below do nothing.
		if ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).isRemote == false) {
			{
				// Math.round returns a long that is widened back to double. For example, 12.6
				// becomes 13.0 and -3.5 becomes -3.0, because halves round toward positive
				// infinity.
				double _setval = Math.round(entity.m_20185_());
				entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.x7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.round(entity.m_20186_());
				entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.y7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.round(entity.m_20189_());
				entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.z7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Concatenating with "" stores the key's toString text, which Reset later
				// overwrites with "null".
				String _setval = ("" + entity.m_9236_().m_46472_());
				entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dimension7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Koordinatlar I\u015f\u0131nlay\u0131c\u0131 7'ye kaydedildi."), false);
			// close the open menu
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			// In this branch nothing is saved; only the refusal text is sent before the menu
			// closes.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Kumandayla koordinat kaydedemezsin."), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
