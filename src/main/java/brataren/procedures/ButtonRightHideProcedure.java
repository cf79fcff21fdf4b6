/*
 * Reports whether the page number is below 4, e.g. page 3 gives true and page 4 gives false. With
 * no capability, the default page 1 gives true; a null entity gives false.
 */
package brataren.procedures;

import net.minecraft.world.entity.Entity;

import brataren.network.AdvancedTeleportersModVariables;

public class ButtonRightHideProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).page < 4;
	}
}
