/*
 * Builds a one-line text of a player's fifth saved location: the x5, y5 and z5 values and the
 * dimension5 name, with the dimension's "minecraft:" key wrapper stripped.
 */
package brataren.procedures;

import net.minecraft.world.entity.Entity;

import brataren.network.AdvancedTeleportersModVariables;

public class ReturnValue5Procedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty string rather than a label.
		if (entity == null)
			return "";
		// Each field reads the capability anew, so an entity without it shows the default
		// PlayerVariables values. For example, "ResourceKey[minecraft:dimension /
		// minecraft:the_nether]" becomes "the_nether".
		return "X:" + ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).x5) + ", Y:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).y5) + ", Z:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).z5) + ", Boyut:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).dimension5
						.replace("ResourceKey[minecraft:dimension / minecraft:", "").replace("]", ""));
	}
}
