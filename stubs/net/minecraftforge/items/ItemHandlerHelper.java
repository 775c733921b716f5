// A stand-in for Forge's ItemHandlerHelper: only the member this mod calls.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/**
	 * Tops up the player's stacks of the same item to 64, then puts the rest in a new stack.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		int left = stack.getCount();
		for (ItemStack held : player.getInventory()) {
			if (left > 0 && held.m_41720_() == stack.m_41720_()) {
				// Fixed at 64; Forge uses each item's own stack limit.
				int moved = Math.min(left, 64 - held.getCount());
				held.m_41764_(held.getCount() + moved);
				left -= moved;
			}
		}
		if (left > 0) {
			ItemStack rest = stack.m_41777_();
			rest.m_41764_(left);
			player.getInventory().add(rest);
		}
	}
}
