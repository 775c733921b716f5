/*
 * Reports whether a player's Charge is above 74 while a qualifying item is held, and evaluates
 * that at the end of each player tick. Charge is read from the ChargedCombatModVariables player
 * capability. The item tests use the stacks from m_21205_ and m_21206_.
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
public class ChargeBarOverlay75Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire once for START and once for END, and only END is handled, so the check
		// runs once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Passes a null event to the shared check, which depends only on the entity.
	 */
	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		// The strict comparison on a double means Charge 75 or 74.1 passes and 74 fails. A missing
		// capability is replaced by a new PlayerVariables. A TridentItem, AxeItem, CrossbowItem,
		// BowItem or SwordItem from m_21205_ qualifies, as does a ShieldItem from m_21206_ or
		// m_21205_. An entity that is not a LivingEntity is tested with ItemStack.f_41583_.
		return ((entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge > 74
				&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof CrossbowItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BowItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem))
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)));
	}
}
