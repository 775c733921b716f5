// A stand-in for Minecraft's Level: its entities, and a log line for each sound, explosion, spawned
// entity and message, naming the side.
package net.minecraft.world.level;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public enum ExplosionInteraction {
		NONE
	}

	private final boolean clientSide;
	private final List<String> log;
	private final List<Entity> entities = new CopyOnWriteArrayList<>();

	protected Level(boolean clientSide, List<String> log) {
		this.clientSide = clientSide;
		this.log = log;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	/**
	 * Heard by the players within 16 blocks (more for a louder sound), but the one excepted.
	 */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		double range = 16 * Math.max(1, volume);
		String heard = entities.stream().filter(entity -> entity instanceof Player && entity != except)
				.filter(player -> player.m_20238_(new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5)) <= range * range)
				.map(Entity::toString).collect(Collectors.joining(", "));
		log("sound " + sound + " at " + pos.x() + " " + pos.y() + " " + pos.z() + " volume " + volume + " pitch " + pitch + ", heard by " + (heard.isEmpty() ? "nobody" : heard));
	}

	/**
	 * Only a client plays a sound locally.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/**
	 * Only logs; Minecraft's explode also damages and pushes entities and returns the Explosion.
	 */
	public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		log("explosion at " + format(x, y, z) + " radius " + radius + " (" + interaction + ")");
	}

	/**
	 * Always returns true and posts no join event, even for an entity already added; Minecraft's
	 * can refuse an entity and return false.
	 */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		String owner = entity instanceof Projectile projectile && projectile.getOwner() != null ? " owned by " + projectile.getOwner() : "";
		log("spawned " + entity + " at " + format(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) + owner + ", motion " + entity.getDeltaMovement());
		return true;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		// Tests each entity's position against the box, where Minecraft tests the entity's
		// bounding box.
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> area.contains(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
				.filter(filter).collect(Collectors.toList());
	}

	/**
	 * Only a client shows a single particle, so a server does nothing here.
	 */
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	public List<Entity> entities() {
		return entities;
	}

	public void log(String line) {
		log.add((clientSide ? "[client] " : "[server] ") + line);
	}

	protected static String format(double x, double y, double z) {
		return String.format("%.1f %.1f %.1f", x, y, z);
	}
}
