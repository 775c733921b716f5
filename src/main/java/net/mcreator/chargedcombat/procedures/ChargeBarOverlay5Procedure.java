/*
 * Tells whether Charge is above 4, the lowest threshold in this document, while a listed weapon or
 * shield is held. The tick handler runs the test for each player, and the public execute lets
 * other code run it for any entity. The private execute reads the capability, compares Charge and
 * then checks the item classes of two held stacks.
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

/**
 * Forge scans this annotation and subscribes the class's static handlers.
 */
@Mod.EventBusSubscriber
public class ChargeBarOverlay5Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Acts only at END, ignoring the START phase of the same tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers with no event, sharing the private logic.
	 */
	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		// Null input is answered with false rather than reaching getCapability.
		if (entity == null)
			return false;
		// Falls back to a new PlayerVariables when the capability is absent. Charge must be
		// strictly greater than 4: 4 gives false and 5 gives true. && skips the item checks when
		// Charge fails. Then the m_21205_ stack passes as a trident, axe, crossbow, bow, sword or
		// shield, and the m_21206_ stack passes only as a shield. A non-LivingEntity uses
		// ItemStack.f_41583_ throughout.
		return (entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge > 4
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof CrossbowItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BowItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem));
	}
}
