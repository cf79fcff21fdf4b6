/*
 * Formats teleporter slot 12 from the entity's player variables. A null entity gives an empty
 * string, and a missing capability falls back to a new PlayerVariables.
 */
package brataren.procedures;

import net.minecraft.world.entity.Entity;

import brataren.network.AdvancedTeleportersModVariables;

public class ReturnValue12Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Only the minecraft: form of the prefix is removed, so ResourceKey[minecraft:dimension /
		// minecraft:the_nether] shows as the_nether. A key from another namespace keeps its prefix
		// and loses only the ].
		return "X:" + ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).x12) + ", Y:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).y12) + ", Z:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).z12) + ", Boyut:"
				+ ((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).dimension12
						.replace("ResourceKey[minecraft:dimension / minecraft:", "").replace("]", ""));
	}
}
