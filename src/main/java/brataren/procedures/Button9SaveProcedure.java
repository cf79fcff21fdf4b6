/*
 * Stores an entity's rounded position and its level's m_46472_ value, as text, into slot 9 of the
 * player-variables capability, but only when that capability's isRemote flag is false. Otherwise
 * it only sends a refusal message. In both branches a Player then has m_6915_ called, and each
 * field write triggers its own syncPlayerVariables.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button9SaveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With no capability attached, orElse supplies a fresh PlayerVariables whose isRemote
		// picks the branch, and the ifPresent writes that follow then do nothing.
		if (!(entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).isRemote) {
			// Math.round returns a long that is widened to double: 12.5 becomes 13.0 and -12.5
			// becomes -12.0, because halves round toward positive infinity.
			double x = Math.round(entity.m_20185_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x9 = x;
				capability.syncPlayerVariables(entity);
			});
			double y = Math.round(entity.m_20186_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y9 = y;
				capability.syncPlayerVariables(entity);
			});
			double z = Math.round(entity.m_20189_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.z9 = z;
				capability.syncPlayerVariables(entity);
			});
			// String concatenation stores the toString text of the m_46472_ result, which the
			// reset procedure overwrites with "null".
			String dimension = "" + entity.m_9236_().m_46472_();
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension9 = dimension;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Koordinatlar I\u015F\u0131nlay\u0131c\u0131 9'a kaydedildi."), false);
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
