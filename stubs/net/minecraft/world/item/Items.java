// A stand-in for Minecraft's Items: the items this mod names, and those the example and tests hold.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only the items listed here, not every item of the game.
 */
public class Items {
	private static final Map<String, Item> BY_NAME = new LinkedHashMap<>();
	public static final Item AIR = register(new Item("air"));
	public static final Item f_42420_ = register(new SwordItem("wooden_sword"));
	public static final Item f_42425_ = register(new SwordItem("stone_sword"));
	public static final Item f_42430_ = register(new SwordItem("golden_sword"));
	public static final Item f_42383_ = register(new SwordItem("iron_sword"));
	public static final Item f_42388_ = register(new SwordItem("diamond_sword"));
	public static final Item f_42393_ = register(new SwordItem("netherite_sword"));
	public static final Item f_42423_ = register(new AxeItem("wooden_axe"));
	public static final Item f_42428_ = register(new AxeItem("stone_axe"));
	public static final Item f_42433_ = register(new AxeItem("golden_axe"));
	public static final Item f_42386_ = register(new AxeItem("iron_axe"));
	public static final Item f_42391_ = register(new AxeItem("diamond_axe"));
	public static final Item f_42396_ = register(new AxeItem("netherite_axe"));
	public static final Item f_42412_ = register(new Item("arrow"));
	public static final Item f_42411_ = register(new BowItem("bow"));
	public static final Item f_42717_ = register(new CrossbowItem("crossbow"));
	public static final Item f_42713_ = register(new TridentItem("trident"));
	public static final Item f_42740_ = register(new ShieldItem("shield"));
	public static final Item f_42398_ = register(new Item("stick"));

	/**
	 * Keys by bare name without a namespace, where Minecraft's registry keys items by resource
	 * location.
	 */
	private static Item register(Item item) {
		BY_NAME.put(item.toString(), item);
		return item;
	}

	/**
	 * The item of that name, or null.
	 */
	public static Item byName(String name) {
		return BY_NAME.get(name);
	}
}
