/*
 * Plays each special through a joined game and pins the exact tick on which its results land. Most
 * tests hold an item, set Charge and tap the key, then step the server tick by tick, asserting
 * that nothing has happened one tick before the expected moment and that the change is there on
 * that tick. The game, the helpers such as hold, setCharge, effects and logged, and KEY_Z come
 * from InGame.
 */
package net.mcreator.chargedcombat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.chargedcombat.network.ChargedCombatModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One test for each feature, played as a player would.
 */
class ChargedCombatFeaturesTest extends InGame {
	private static final String CANCELLED = "[server] action bar to Dev: Attack cancelled due to weapon swap.";
	/**
	 * The off-hand shield test expects the same motion with the sign of the last component
	 * flipped, 2.5 instead of -2.5.
	 */
	private static final List<Double> BACK = List.of(0.0, 0.2, -2.5);
	private static final String EXPLOSION = "[server] explosion at 0.0 64.0 0.0 radius 3.0 (NONE)";

	@Test
	void startRegistersSoundKeyAndPlayerVariables() {
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("charged_combat:chara_sound_efect")));
		assertTrue(Minecraft.m_91087_().keyMappings.stream().anyMatch(key -> key.getName().equals("key.charged_combat.ativar_especial") && key.getKeyCode() == 90));
		assertTrue(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		assertTrue(game.serverPlayer.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		assertTrue(game.localPlayer.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}

	@Test
	void fullStrengthSwordHitGainsChargeSyncedNextTick() {
		hold(Items.f_42388_);
		game.spawnZombie(0, 2);
		// Ten ticks pass before the hit, and the rules test shows that a second hit right after
		// the first adds no Charge, so this wait is what lets the hit count.
		game.tick(10);
		game.attackNearest();
		assertEquals(5, charge(game.serverPlayer));
		assertEquals(0, charge(game.localPlayer));
		game.tick();
		assertEquals(5, charge(game.localPlayer));
	}

	@Test
	void hudDrawsBarsUpToSyncedCharge() {
		hold(Items.f_42388_);
		setCharge(50);
		assertEquals(bars(50), hud());
	}

	@Test
	void specialKeySpendsChargeAndBuffsSwordOnThirtiethTick() {
		hold(Items.f_42388_);
		setCharge(100);
		// The client sets its own Charge to 0 at once, while the server's copy drops only after
		// the next tick.
		game.tapKey(KEY_Z);
		assertEquals(0, charge(game.localPlayer));
		assertEquals(100, charge(game.serverPlayer));
		game.tick();
		assertEquals(0, charge(game.serverPlayer));
		// After 1 + 28 ticks, on the 29th, no effect is present yet, and the effects land on tick
		// 30, each lasting 280 ticks.
		game.tick(28);
		assertEquals(Set.of(), effects(game.serverPlayer));
		game.tick();
		assertEquals(Set.of("resistance 280t amp 3", "speed 280t amp 2", "regeneration 280t amp 2", "night_vision 280t amp 1", "hero_of_the_village 280t amp 1",
				"haste 280t amp 1", "invisibility 280t amp 1"), effects(game.serverPlayer));
	}

	@Test
	void specialKeyBelowFullChargeDoesNothing() {
		hold(Items.f_42388_);
		setCharge(50);
		game.tapKey(KEY_Z);
		game.tick(30);
		assertEquals(50, charge(game.localPlayer));
		assertEquals(50, charge(game.serverPlayer));
		assertEquals(Set.of(), effects(game.serverPlayer));
	}

	@Test
	void axeSpecialSlowsSelfThenSwingsThenHitsNearbyByAxeType() {
		hold(Items.f_42391_);
		setCharge(100);
		Zombie near = game.spawnZombie(3, 0), far = game.spawnZombie(4, 0);
		game.tapKey(KEY_Z);
		assertEquals(Set.of(), effects(game.serverPlayer));
		game.tick();
		assertEquals(Set.of("slowness 40t amp 3", "resistance 60t amp 10"), effects(game.serverPlayer));
		// Ticks 2 to 34 pass with no swing logged, the swing comes on tick 35, and the 15.9 damage
		// lands on tick 41, six ticks later.
		game.tick(33);
		assertEquals(0, logged("Dev swings its main hand"));
		game.tick();
		assertEquals(1, logged("[server] Dev swings its main hand"));
		game.tick(5);
		assertEquals(20, near.getHealth());
		game.tick();
		assertEquals(20 - 15.9f, near.getHealth(), 1e-4);
		assertEquals(20, far.getHealth());
		assertEquals(20, game.serverPlayer.getHealth());
	}

	@Test
	void tridentSpecialBuffsSelfAtTwoAndDebuffsNearbyAtFive() {
		hold(Items.f_42713_);
		setCharge(100);
		// The near zombie is 5 blocks away on each axis, about 7.07 in a straight line, and the
		// far one is 8 away, and only the near one gets effects.
		Zombie near = game.spawnZombie(5, 5), far = game.spawnZombie(0, 8);
		game.tapKey(KEY_Z);
		game.tick();
		assertEquals(Set.of(), effects(game.serverPlayer));
		game.tick();
		assertEquals(Set.of("regeneration 160t amp 2", "strength 90t amp 2", "dolphins_grace 1200t amp 15", "conduit_power 1200t amp 15", "night_vision 1200t amp 1",
				"water_breathing 1500t amp 5"), effects(game.serverPlayer));
		// The self buffs came on tick 2, ticks 3 and 4 leave the near zombie untouched, and it is
		// debuffed on tick 5.
		game.tick(2);
		assertEquals(Set.of(), effects(near));
		game.tick();
		assertEquals(Set.of("slowness 100t amp 15", "blindness 100t amp 6", "glowing 100t amp 6", "mining_fatigue 100t amp 6", "weakness 100t amp 15"), effects(near));
		assertEquals(Set.of(), effects(far));
	}

	@Test
	void bowSpecialPushesBackThenBuffsAndArmsThenDebuffs() {
		hold(Items.f_42411_);
		setCharge(100);
		Zombie near = game.spawnZombie(0, 70), far = game.spawnZombie(0, 80);
		game.tapKey(KEY_Z);
		assertEquals(BACK, motion(game.localPlayer));
		game.tick();
		assertEquals(BACK, motion(game.serverPlayer));
		// Ticks 2 to 29 leave no effects and an empty inventory, tick 30 brings the buffs and 10
		// arrows, and tick 35 brings the debuff on the zombie 70 away.
		game.tick(28);
		assertEquals(Set.of(), effects(game.serverPlayer));
		assertTrue(game.serverPlayer.getInventory().isEmpty());
		game.tick();
		assertEquals(Set.of("regeneration 90t amp 4", "strength 180t amp 5", "night_vision 200t amp 1"), effects(game.serverPlayer));
		assertEquals("[10 arrow]", game.serverPlayer.getInventory().toString());
		game.tick(4);
		assertEquals(Set.of(), effects(near));
		game.tick();
		assertEquals(Set.of("glowing 200t amp 1", "weakness 200t amp 1", "levitation 180t amp 1"), effects(near));
		assertEquals(Set.of(), effects(far));
	}

	@Test
	void loadedCrossbowSpecialBuffsThenFiresThenUnloads() {
		ItemStack crossbow = hold(Items.f_42717_);
		// The "Charged" entry is set on the server, and the rules test shows that the special does
		// nothing without it.
		game.onServer(() -> crossbow.m_41784_().m_128379_("Charged", true));
		setCharge(100);
		game.tapKey(KEY_Z);
		assertEquals(Set.of(), effects(game.serverPlayer));
		game.tick();
		assertEquals(Set.of("resistance 400t amp 4", "slowness 60t amp 4", "night_vision 400t amp 4", "regeneration 400t amp 1"), effects(game.serverPlayer));
		// The effects land on tick 1, the fireball on tick 19, and the entry is cleared on tick
		// 20, one tick after firing.
		game.tick(17);
		assertEquals(0, logged("spawned fireball"));
		game.tick();
		assertEquals(1, logged("[server] spawned fireball"));
		assertTrue(crossbow.m_41784_().m_128471_("Charged"));
		game.tick();
		assertFalse(crossbow.m_41784_().m_128471_("Charged"));
	}

	@Test
	void offHandShieldSpecialPushesForwardThenExplodes() {
		shieldSpecial(InteractionHand.OFF_HAND, List.of(0.0, 0.2, 2.5));
	}

	@Test
	void mainHandShieldSpecialPushesBackThenExplodes() {
		shieldSpecial(InteractionHand.MAIN_HAND, BACK);
	}

	private void shieldSpecial(InteractionHand hand, List<Double> push) {
		hold(hand, Items.f_42740_);
		setCharge(100);
		game.tapKey(KEY_Z);
		// The push shows on the client right after the key tap, the server's motion is checked
		// after 11 ticks, and the explosion comes on tick 12.
		assertEquals(push, motion(game.localPlayer));
		game.tick(11);
		assertEquals(push, motion(game.serverPlayer));
		assertEquals(0, logged(EXPLOSION));
		game.tick();
		assertEquals(1, logged(EXPLOSION));
	}

	@Test
	void swappingSwordAwayCancelsWithMessage() {
		hold(Items.f_42388_);
		setCharge(100);
		game.tapKey(KEY_Z);
		game.tick();
		// Swapping to another item after tick 1 makes tick 30, the tick the buffs would land, log
		// the cancel message instead.
		hold(Items.f_42398_);
		game.tick(28);
		assertEquals(0, logged(CANCELLED));
		game.tick();
		assertEquals(1, logged(CANCELLED));
		assertEquals(Set.of(), effects(game.serverPlayer));
	}
}
