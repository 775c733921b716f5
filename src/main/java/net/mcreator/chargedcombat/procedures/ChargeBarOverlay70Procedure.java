/*
 * Decides whether a player's Charge is above 69 while a qualifying item is held, and runs that
 * check at the end of each player tick. Charge comes from the ChargedCombatModVariables player
 * capability. The item checks read the stacks returned by m_21205_ and m_21206_.
 */
package net.mcreator.chargedcombat.procedures;

import javax.annotation.Nullable;

import net.mcreator.chargedcombat.network.ChargedCombatModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChargeBarOverlay70Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so filtering on END runs the check
		// once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Callers without an event use this overload, which passes null; the check reads only the
	 * entity.
	 */
	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		// Charge is a double and the test is strict, so 70 or 69.5 passes and 69 fails. If the
		// capability is absent, a fresh PlayerVariables supplies the value. The item test accepts
		// a TridentItem, AxeItem, CrossbowItem, BowItem or SwordItem from m_21205_, or a
		// ShieldItem from m_21206_ or m_21205_. A non-living entity is tested against
		// ItemStack.f_41583_ instead.
		return ((entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge > 69
				&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof CrossbowItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BowItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem))
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)));
	}
}
