/*
 * Returns one of two fixed label strings, chosen by the player's isRemote flag. A null entity
 * gives an empty string, and a missing capability falls back to the false-flag label.
 */
package brataren.procedures;

import net.minecraft.world.entity.Entity;

import brataren.network.AdvancedTeleportersModVariables;

public class ClickprocReturnValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).isRemote) {
			return "Kumanda";
		}
		return "Işınlayıcı";
	}
}
