/*
 * Saves the entity's current rounded position and level key into the third teleport slot of its
 * player-variables capability, unless that capability reports isRemote, in which case only a
 * refusal notice is shown. Each of the four fields is written and synced separately. For players,
 * both branches end the same way: a notice gated on m_5776_ being false, then m_6915_.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button3SaveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, orElse supplies a fresh PlayerVariables, so the branch
		// depends on that object's default isRemote.
		if (!(entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).isRemote) {
			{
				// Math.round returns a long that widens back to double, so 12.6 is stored as 13.0
				// and -0.5 as 0.0.
				double _setval = Math.round(entity.m_20185_());
				entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.x3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.round(entity.m_20186_());
				entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.y3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.round(entity.m_20189_());
				entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.z3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The level key is stored as its string form.
				String _setval = ("" + entity.m_9236_().m_46472_());
				entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dimension3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Koordinatlar Işınlayıcı 3'e kaydedildi."), false);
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
