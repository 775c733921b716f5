/*
 * Shared helpers for in-game tests that go through a GameHost to set or read the mod's player
 * capability, held items, effects, motion, log lines and HUD blits. Charge is kept on both the
 * server and client player, so setCharge writes both.
 */
package net.mcreator.chargedcombat;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.mcreator.chargedcombat.network.ChargedCombatModVariables;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.GameHost;

/**
 * Each test gets its own world with the mod as Forge loads it, and a few short ways to drive it.
 */
abstract class InGame {
	static final int KEY_Z = 90;
	final GameHost game = GameHost.join();

	static ChargedCombatModVariables.PlayerVariables vars(Player player) {
		// Gives null when no provider has the capability, so charge and setCharge would then throw
		// NullPointerException.
		return player.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static double charge(Player player) {
		return vars(player).Charge;
	}

	void setCharge(double value) {
		// The server player's copy is set inside game.onServer, and the client player's copy is
		// set directly on the calling thread.
		game.onServer(() -> vars(game.serverPlayer).Charge = value);
		vars(game.localPlayer).Charge = value;
	}

	ItemStack hold(Item item) {
		return hold(InteractionHand.MAIN_HAND, item);
	}

	ItemStack hold(InteractionHand hand, Item item) {
		ItemStack stack = new ItemStack(item);
		game.hold(hand, stack);
		return stack;
	}

	static Set<String> effects(LivingEntity entity) {
		return entity.getActiveEffects().stream().map(Object::toString).collect(Collectors.toSet());
	}

	/**
	 * The motion's components, with -0.0 read as 0.0.
	 */
	static List<Double> motion(Entity entity) {
		Vec3 motion = entity.getDeltaMovement();
		// Adding 0.0 matters because Double.equals treats -0.0 and 0.0 as different, so a
		// List.of(0.0, ...) comparison would fail.
		return List.of(motion.f_82479_ + 0.0, motion.f_82480_ + 0.0, motion.f_82481_ + 0.0);
	}

	long logged(String text) {
		synchronized (game.log) {
			return game.log.stream().filter(line -> line.contains(text)).count();
		}
	}

	List<String> hud() {
		return game.renderHud().blits().stream().map(blit -> blit.texture().toString()).toList();
	}

	static List<String> bars(int upTo) {
		// One texture for every fifth charge up to upTo. For example, bars(12) gives i from 0 to
		// 2, which yields charge_bar_0, charge_bar_5 and charge_bar_10.
		return IntStream.rangeClosed(0, upTo / 5).mapToObj(i -> "charged_combat:textures/screens/charge_bar_" + i * 5 + ".png").toList();
	}
}
