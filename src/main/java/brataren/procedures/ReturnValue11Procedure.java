/*
 * Formats teleporter slot 11 from the entity's player variables. A null entity gives an empty
 * string, and a missing capability falls back to a new PlayerVariables.
 */
package brataren.procedures;

import net.minecraft.world.entity.Entity;

import brataren.network.AdvancedTeleportersModVariables;

public class ReturnValue11Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The dimension loses its vanilla prefix and closing bracket. A slot that was never saved
		// renders as X:0.0, Y:0.0, Z:0.0, Boyut:null, which is the text the page 4 render test
		// expects.
		return "X:" + ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).x11) + ", Y:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).y11) + ", Z:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).z11) + ", Boyut:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).dimension11
						.replace("ResourceKey[minecraft:dimension / minecraft:", "").replace("]", ""));
	}
}
