/*
 * Saves the player's current rounded position and dimension into teleporter slot 10, unless
 * isRemote is set. In that case it only sends a refusal message. On either path, m_6915_ is then
 * called on the player. A slot saved here is read back by Button10TeleportProcedure, which moves
 * the player only while they are in the same dimension.
 */
package brataren.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import brataren.network.AdvancedTeleportersModVariables;

public class Button10SaveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, orElse returns a fresh object whose isRemote is false, so this
		// branch runs but the ifPresent writes below change nothing.
		if (entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables()).isRemote == false) {
			// Math.round returns a whole number stored as a double, e.g. 10.6 becomes 11.0 and
			// -3.5 becomes -3.0, so saved points land on whole coordinates.
			double x10Value = Math.round(entity.m_20185_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x10 = x10Value;
				capability.syncPlayerVariables(entity);
			});
			double y10Value = Math.round(entity.m_20186_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y10 = y10Value;
				capability.syncPlayerVariables(entity);
			});
			double z10Value = Math.round(entity.m_20189_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.z10 = z10Value;
				capability.syncPlayerVariables(entity);
			});
			// The dimension is stored as the string form of the level's m_46472_ value; teleport
			// compares against the same expression, so both must keep building it identically.
			String dimension10Value = ("" + entity.m_9236_().m_46472_());
			entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimension10 = dimension10Value;
				capability.syncPlayerVariables(entity);
			});
			// The confirmation goes out only when the level's m_5776_ check is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Koordinatlar Işınlayıcı 10'a kaydedildi."), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			// Taken while isRemote is true: no field changes, just the refusal message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Kumandayla koordinat kaydedemezsin."), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
