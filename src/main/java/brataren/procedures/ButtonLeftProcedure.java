/*
 * Lowers the stored page number by one and syncs it to the client. It is reached as button ID 6 in
 * the button message.
 */
package brataren.procedures;

import net.minecraft.world.entity.Entity;

import brataren.network.AdvancedTeleportersModVariables;

public class ButtonLeftProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Read from the capability, or from a default whose page is 1, before writing. Page 3
		// becomes 2, and no range is checked here.
		double pageValue = (entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).page - 1;
		entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.page = pageValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
