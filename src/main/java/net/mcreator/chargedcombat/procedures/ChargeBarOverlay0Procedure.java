/*
 * Reports whether an entity holds a combat item. It tests the stack from m_21205_ for a trident,
 * axe, crossbow, bow, sword or shield, and the stack from m_21206_ for a shield. It reads no
 * charge value, and it returns false for a null entity. A non-living entity is tested against the
 * ItemStack.f_41583_ fallback in every branch.
 */
package net.mcreator.chargedcombat.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;

public class ChargeBarOverlay0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The || chain short-circuits left to right. For example, a living entity whose m_21205_
		// stack is a sword stops at the sword test and returns true, while one holding only a
		// shield via m_21206_ reaches the final group.
		return (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof CrossbowItem
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BowItem))
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem));
	}
}
