/*
 * Formats teleporter slot 10 from the entity's player variables. A null entity gives an empty
 * string, and a missing capability falls back to a new PlayerVariables.
 */
package brataren.procedures;

import net.minecraft.world.entity.Entity;

import brataren.network.AdvancedTeleportersModVariables;

public class ReturnValue10Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each field takes its own capability lookup, and the doubles print in Java's default
		// form. The dimension loses its vanilla prefix and bracket, so
		// ResourceKey[minecraft:dimension / minecraft:overworld] shows as overworld.
		return "X:" + ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).x10) + ", Y:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).y10) + ", Z:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).z10) + ", Boyut:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).dimension10
						.replace("ResourceKey[minecraft:dimension / minecraft:", "").replace("]", ""));
	}
}
