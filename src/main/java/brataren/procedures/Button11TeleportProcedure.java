/*
 * Teleports the player to slot 11 when it is filled and was saved in the player's current
 * dimension. It reports an empty slot or a different dimension otherwise. In every case, m_6915_
 * is called on the player at the end. The slot is filled by Button11SaveProcedure and cleared by
 * Button11ResetProcedure.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button11TeleportProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability gives default values whose "null" dimension leads to the empty-slot
		// message.
		AdvancedTeleportersModVariables.PlayerVariables _vars = entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables());
		// The sentinel test comes first, so a cleared slot is never compared with the current
		// dimension.
		if ((_vars.dimension11).equals("null")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Işınlayıcı 11 boş."), false);
		} else if ((_vars.dimension11).equals("" + entity.m_9236_().m_46472_())) {
			// Runs only when the saved dimension string matches the current level's string
			// exactly.
			entity.m_6021_(_vars.x11, _vars.y11, _vars.z11);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Işınlayıcı 11'e ışınlandın."), false);
		} else {
			// A slot from another dimension is reported and not used.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Işınlayıcı 11 başka bir boyutta."), false);
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
