// A stand-in for Minecraft's ServerLevel: the server's level, which tallies the particles it sends.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final Map<String, Integer> particles = new TreeMap<>();

	public ServerLevel(List<String> log) {
		super(false, log);
	}

	/**
	 * Counts the particles by type; returns how many players they are sent to.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.merge(type.toString(), count, Integer::sum);
		// Counts all players, not just those within 32 blocks.
		return (int) entities().stream().filter(entity -> entity instanceof Player).count();
	}

	public Map<String, Integer> particleTallies() {
		return particles;
	}
}
