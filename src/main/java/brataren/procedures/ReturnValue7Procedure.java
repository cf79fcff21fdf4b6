/*
 * Turns slot seven of the player variables (x7, y7, z7 and dimension7) into a readable "X:, Y:,
 * Z:, Boyut:" string. The dimension name has its "minecraft:" key wrapper removed.
 */
package brataren.procedures;

import net.minecraft.world.entity.Entity;

import brataren.network.AdvancedTeleportersModVariables;

public class ReturnValue7Procedure {
	public static String execute(Entity entity) {
		// A null entity returns "" before any capability lookup.
		if (entity == null)
			return "";
		// Four separate capability lookups feed the concatenation. A key such as
		// "ResourceKey[minecraft:dimension / minecraft:overworld]" is cut down to "overworld",
		// while a non-minecraft namespace keeps the wrapper minus its "]".
		return "X:" + ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).x7) + ", Y:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).y7) + ", Z:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).z7) + ", Boyut:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).dimension7
						.replace("ResourceKey[minecraft:dimension / minecraft:", "").replace("]", ""));
	}
}
