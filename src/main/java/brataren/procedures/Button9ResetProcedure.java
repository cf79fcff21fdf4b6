/*
 * Resets slot 9 of an entity's player-variables capability: x9, y9 and z9 become 0 and dimension9
 * becomes text, each written and synced in its own ifPresent call. A Player is then sent a message
 * through m_5661_ when m_5776_ on its level is false, and m_6915_ is called on it either way.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button9ResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each value gets its own local so the lambda captures an effectively final variable; with
		// no capability attached, all four writes are skipped without error.
		double x = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.x9 = x;
			capability.syncPlayerVariables(entity);
		});
		double y = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.y9 = y;
			capability.syncPlayerVariables(entity);
		});
		double z = 0;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.z9 = z;
			capability.syncPlayerVariables(entity);
		});
		// This stores the four-letter text "null", not a null reference, so dimension9 is still a
		// non-null string afterwards.
		String dimension = "null";
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dimension9 = dimension;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("I\u015F\u0131nlay\u0131c\u0131 9 S\u0131f\u0131rland\u0131."), false);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
