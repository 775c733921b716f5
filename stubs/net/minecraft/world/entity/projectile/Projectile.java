// A stand-in for Minecraft's Projectile: an owner and a shot's motion.
package net.minecraft.world.entity.projectile;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private static final Random RANDOM = new Random();
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	/**
	 * The direction, normalised and spread by the inaccuracy, times the velocity.
	 */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 direction = new Vec3(x, y, z).normalize();
		double spread = 0.0075 * inaccuracy;
		m_20256_(new Vec3((direction.f_82479_ + RANDOM.nextGaussian() * spread) * velocity, (direction.f_82480_ + RANDOM.nextGaussian() * spread) * velocity,
				(direction.f_82481_ + RANDOM.nextGaussian() * spread) * velocity));
	}
}
