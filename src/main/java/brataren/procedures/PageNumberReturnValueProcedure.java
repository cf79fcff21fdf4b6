/*
 * Formats the page number as text with no decimals, e.g. 3.0 becomes "3". DecimalFormat's default
 * half-even rounding makes 2.5 become "2". A null entity gives an empty string, and a missing
 * capability gives "1".
 */
package brataren.procedures;

import net.minecraft.world.entity.Entity;

import brataren.network.AdvancedTeleportersModVariables;

public class PageNumberReturnValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new java.text.DecimalFormat("##").format((entity.getCapability(AdvancedTeleportersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvancedTeleportersModVariables.PlayerVariables())).page);
	}
}
