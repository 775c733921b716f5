/*
 * Drives the mod from a text script: main reads standard input line by line, run hands each
 * command to a helper that acts on the GameHost, and after every command printLog prints only the
 * log lines added since the last print. The count of log lines already shown is the one value
 * carried from one command to the next. Charge is printed for both the server and the client
 * player, because the two copies can differ until the server's copy is synced.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.chargedcombat.network.ChargedCombatModVariables;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.GameHost;

/**
 * The mod played on the stand-in for Minecraft and Forge, from commands read on standard input:
 * hold main|off ITEM, load, mob X Z, attack, key, tick [N], hud, status. Lines starting with # are
 * comments.
 */
public class ChargedCombatExample {
	/**
	 * GLFW and ASCII both give 90 for Z, and the features test checks that the mod's key mapping
	 * uses this same code.
	 */
	private static final int KEY_Z = 90;

	public static void main(String[] args) throws IOException {
		GameHost game = GameHost.join();
		System.out.println("Dev joined a world at 0 64 0, facing +Z");
		// Starting at index 0 prints whatever the join has already logged, and the returned count
		// is where the next call resumes.
		int shown = printLog(game, 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			run(game, line.split("\\s+"));
			shown = printLog(game, shown);
		}
	}

	private static void run(GameHost game, String[] words) {
		switch (words[0]) {
		case "hold" -> hold(game, words);
		case "load" -> load(game);
		case "mob" -> mob(game, words);
		case "attack" -> attack(game);
		case "key" -> {
			game.tapKey(KEY_Z);
			System.out.println("pressed Z; Charge now " + charges(game));
		}
		case "tick" -> {
			// The int fallback selects the int overload of number, so "3.9" ticks 3 times, and a
			// word that is not a number prints a notice and ticks once.
			int count = words.length > 1 ? number(words[1], 1) : 1;
			game.tick(count);
			System.out.println("ticked " + count + "; Charge now " + charges(game));
		}
		case "hud" -> hud(game);
		case "status" -> status(game);
		default -> System.out.println("unknown command: " + words[0] + " (try hold, load, mob, attack, key, tick, hud, status)");
		}
	}

	private static void hold(GameHost game, String[] words) {
		if (words.length != 3 || !words[1].matches("main|off")) {
			System.out.println("usage: hold main|off ITEM");
			return;
		}
		Item item = Items.byName(words[2]);
		if (item == null) {
			System.out.println("unknown item: " + words[2]);
			return;
		}
		ItemStack stack = item == Items.AIR ? ItemStack.f_41583_ : new ItemStack(item);
		game.hold(words[1].equals("main") ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, stack);
		System.out.println("Dev holds " + item + " in the " + words[1] + " hand");
	}

	private static void load(GameHost game) {
		ItemStack held = game.serverPlayer.m_21205_();
		if (!(held.m_41720_() instanceof CrossbowItem)) {
			System.out.println("Dev holds no crossbow in the main hand");
			return;
		}
		// The entry is written inside game.onServer so the server makes the change, and the rules
		// test shows that the special refuses to run without it.
		game.onServer(() -> held.m_41784_().m_128379_("Charged", true));
		System.out.println("the crossbow is loaded");
	}

	private static void mob(GameHost game, String[] words) {
		if (words.length != 3) {
			System.out.println("usage: mob X Z");
			return;
		}
		// Both coordinates go through the int overload, so "2.7" spawns at 2, but the message
		// echoes the raw words, so "mob a 3" reports "a 3" while it spawns at 0 3.
		Entity zombie = game.spawnZombie(number(words[1], 0), number(words[2], 0));
		System.out.println(zombie + " stands at offset " + words[1] + " " + words[2]);
	}

	private static void attack(GameHost game) {
		// The strength is read before attackNearest so the printed value is the one the hit was
		// made with, not the value left after it.
		float strength = game.serverPlayer.m_36403_(0.5f);
		LivingEntity target = game.attackNearest();
		if (target == null)
			System.out.println("no mob to hit");
		else
			System.out.printf("Dev hits %s at strength %.2f; its health %.1f; Charge now %s%n", target, strength, target.getHealth(), charges(game));
	}

	private static void hud(GameHost game) {
		GuiGraphics frame = game.renderHud();
		if (frame.blits().isEmpty())
			System.out.println("HUD draws nothing");
		for (GuiGraphics.Blit blit : frame.blits())
			System.out.println("HUD draws " + blit.texture() + " at " + blit.x() + " " + blit.y());
	}

	private static void status(GameHost game) {
		Player player = game.serverPlayer;
		System.out.println("Charge " + charges(game));
		System.out.printf("Dev: health %.1f, motion %s, effects %s, inventory %s%n", player.getHealth(), player.getDeltaMovement(), player.getActiveEffects(), player.getInventory());
		for (Entity entity : game.serverLevel.entities()) {
			if (entity instanceof LivingEntity mob && !(entity instanceof Player))
				System.out.printf("%s: health %.1f, effects %s%n", mob, mob.getHealth(), mob.getActiveEffects());
		}
		System.out.println("entities: " + game.serverLevel.entities().stream().map(Entity::toString).collect(Collectors.joining(", ")));
		System.out.println("particles: " + game.serverLevel.particleTallies());
	}

	private static String charges(GameHost game) {
		return "server " + charge(game.serverPlayer) + ", client " + charge(game.localPlayer);
	}

	private static double charge(Player player) {
		// A player without the capability reads as a fresh PlayerVariables whose Charge starts at
		// 0, so a missing capability prints 0 instead of failing.
		return player.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables()).Charge;
	}

	private static double number(String word, double fallback) {
		try {
			return Double.parseDouble(word);
		} catch (NumberFormatException e) {
			System.out.println("not a number: " + word + ", " + fallback + " is used");
			return fallback;
		}
	}

	private static int number(String word, int fallback) {
		// The cast truncates toward zero and clamps, and Double.parseDouble accepts "NaN" and
		// "Infinity", so "-1.9" gives -1, "Infinity" gives Integer.MAX_VALUE and "NaN" gives 0.
		return (int) number(word, (double) fallback);
	}

	private static int printLog(GameHost game, int shown) {
		List<String> lines = game.log;
		// The list's monitor is held so that a writer locking the same list cannot append between
		// the size check and get.
		synchronized (lines) {
			for (; shown < lines.size(); shown++)
				System.out.println("  " + lines.get(shown));
		}
		return shown;
	}
}
