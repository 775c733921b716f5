/*
 * Pins down the conditions the specials and the charge bar depend on: which hits add Charge, the
 * cap at 100, the bar thresholds and hands, the crossbow's entry, single delivery of one key
 * press, and that queued work runs only on the server.
 */
package net.mcreator.chargedcombat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * The rules the features rest on.
 */
class ChargedCombatRulesTest extends InGame {
	@Test
	void noChargeForHitsWithBowOrStick() {
		Zombie zombie = game.spawnZombie(0, 2);
		for (Item item : List.of(Items.f_42411_, Items.f_42398_)) {
			hold(item);
			game.tick(10);
			game.attackNearest();
		}
		game.tick();
		// Each of the two hits takes 1 health, from 20 down to 18, yet neither hit adds Charge on
		// either side.
		assertEquals(18, zombie.getHealth());
		assertEquals(0, charge(game.serverPlayer));
		assertEquals(0, charge(game.localPlayer));
	}

	@Test
	void noChargeForHitBelowFullStrength() {
		hold(Items.f_42388_);
		Zombie zombie = game.spawnZombie(0, 2);
		game.tick(10);
		game.attackNearest();
		game.attackNearest();
		assertTrue(zombie.getHealth() < 19);
		assertEquals(5, charge(game.serverPlayer));
	}

	@Test
	void noChargeForDamageWithoutAttacker() {
		hold(Items.f_42388_);
		Zombie zombie = game.spawnZombie(0, 2);
		game.tick(10);
		// A DamageSource built from a damage type alone, with no attacking entity, takes 3 health,
		// from 20 to 17, and adds no Charge.
		game.onServer(() -> zombie.m_6469_(new DamageSource(game.serverLevel.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 3));
		assertEquals(17, zombie.getHealth());
		assertEquals(0, charge(game.serverPlayer));
	}

	@Test
	void chargeIsCappedAt100OnBothSides() {
		hold(Items.f_42388_);
		setCharge(98);
		game.spawnZombie(0, 2);
		game.tick(10);
		// 98 plus the 5 from a hit would be 103, but Charge stops at 100, and the client gets 100
		// after the next tick.
		game.attackNearest();
		assertEquals(100, charge(game.serverPlayer));
		game.tick();
		assertEquals(100, charge(game.localPlayer));
	}

	@Test
	void hudBarsNeedChargeStrictlyAboveThreshold() {
		hold(Items.f_42388_);
		// Charge 49 draws as bars(45) while 50 draws as bars(50) in the features test, and 99
		// draws as bars(95) while 100 draws as bars(100).
		setCharge(49);
		assertEquals(bars(45), hud());
		setCharge(99);
		assertEquals(bars(95), hud());
		setCharge(100);
		assertEquals(bars(100), hud());
	}

	@Test
	void hudCountsShieldInEitherHandOtherItemsOnlyInMainHand() {
		setCharge(50);
		assertEquals(List.of(), hud());
		hold(InteractionHand.OFF_HAND, Items.f_42388_);
		assertEquals(List.of(), hud());
		hold(InteractionHand.OFF_HAND, Items.f_42740_);
		assertEquals(bars(50), hud());
		// The off hand is emptied first so that the main-hand shield alone is what makes the bar
		// draw.
		game.hold(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		hold(Items.f_42740_);
		assertEquals(bars(50), hud());
	}

	@Test
	void crossbowSpecialNeedsChargedTag() {
		hold(Items.f_42717_);
		setCharge(100);
		game.tapKey(KEY_Z);
		game.tick(20);
		assertEquals(100, charge(game.localPlayer));
		assertEquals(100, charge(game.serverPlayer));
		assertEquals(Set.of(), effects(game.serverPlayer));
		assertEquals(0, logged("fireball"));
	}

	@Test
	void oneKeyPressReachesServerOnce() {
		hold(Items.f_42388_);
		setCharge(100);
		// The key is held across one tick and released across another, yet only one special runs,
		// shown by one beacon sound and a Charge reset to 100 that stays.
		Minecraft.m_91087_().pressKey(KEY_Z);
		game.tick();
		assertEquals(0, charge(game.serverPlayer));
		setCharge(100);
		Minecraft.m_91087_().releaseKey(KEY_Z);
		game.tick();
		assertEquals(100, charge(game.serverPlayer));
		assertEquals(100, charge(game.localPlayer));
		assertEquals(1, logged("[server] sound minecraft:block.beacon.activate"));
	}

	@Test
	void queuedWorkRunsOnlyOnServer() {
		hold(Items.f_42411_);
		setCharge(100);
		game.tapKey(KEY_Z);
		game.tick(40);
		// Ten arrows in total across both players means the delayed work ran once, on the server,
		// and a queue on the client as well would have doubled the count.
		assertEquals(10, Stream.of(game.serverPlayer, game.localPlayer).flatMap(player -> player.getInventory().stream())
				.filter(stack -> stack.m_41720_() == Items.f_42412_).mapToInt(ItemStack::getCount).sum());
	}
}
