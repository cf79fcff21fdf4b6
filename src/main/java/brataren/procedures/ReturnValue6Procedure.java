/*
 * Formats the sixth saved location held in the player variables capability as "X:…, Y:…, Z:…,
 * Boyut:…", using x6, y6, z6 and a shortened dimension6 name.
 */
package brataren.procedures;

import net.minecraft.world.entity.Entity;

import brataren.network.AdvancedTeleportersModVariables;

public class ReturnValue6Procedure {
	public static String execute(Entity entity) {
		// With no entity there is nothing to read, so the text is empty.
		if (entity == null)
			return "";
		// If the capability is missing, orElse supplies a fresh PlayerVariables for each lookup.
		// The two replace calls remove the vanilla key prefix and every "]", leaving only the
		// dimension path.
		return "X:" + ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).x6) + ", Y:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).y6) + ", Z:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).z6) + ", Boyut:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).dimension6
						.replace("ResourceKey[minecraft:dimension / minecraft:", "").replace("]", ""));
	}
}
