/*
 * Raises a player's Charge by 5 when they attack while holding a SwordItem, AxeItem or TridentItem
 * from m_21205_, and m_21206_ is not consulted here. The raise happens only if m_36403_(0.5f) is
 * above 0.9f. The value is then capped at 100. Each write goes through the
 * ChargedCombatModVariables capability and is followed by syncPlayerVariables.
 */
package net.mcreator.chargedcombat.procedures;

import javax.annotation.Nullable;

import net.mcreator.chargedcombat.network.ChargedCombatModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class INCREASECHARGEOANTTACKProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(AttackEntityEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacking player is passed on, not the entity being attacked. The event fires
			// before the attack reads and resets its strength, so m_36403_ still sees it.
			execute(event, event.getEntity());
		}
	}

	/**
	 * Callers without an event use this overload, which passes null; only the attacker is read.
	 */
	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// A non-living attacker is tested against ItemStack.f_41583_. When none of the three item
		// types matches, Charge is left untouched.
		if ((((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem))
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem)))) {
			if (sourceentity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36403_(0.5f) > 0.9f) {
				{
					// The sum is computed from a fallback PlayerVariables if the capability is
					// absent, but ifPresent then writes nothing.
					double _setval = (sourceentity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge + 5;
					sourceentity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Charge = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// The cap runs whenever a qualifying item is held, even if the strength test failed,
			// so Charge above 100 is always brought back down. For example, 97 plus 5 gives 102,
			// which is reset to 100.
			if ((sourceentity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge > 100) {
				{
					double _setval = 100;
					sourceentity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Charge = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
