// A stand-in for Minecraft's EntityType: a type's name and eye height.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;

/**
 * Eye height is a fixed number per type here, whereas in the game it depends on the entity's pose.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<LargeFireball> f_20463_ = new EntityType<>("fireball", 0.85f);
	public static final EntityType<Player> PLAYER = new EntityType<>("player", 1.62f);
	public static final EntityType<Zombie> ZOMBIE = new EntityType<>("zombie", 1.74f);
	private final String name;
	private final float eyeHeight;

	private EntityType(String name, float eyeHeight) {
		this.name = name;
		this.eyeHeight = eyeHeight;
	}

	public float getEyeHeight() {
		return eyeHeight;
	}

	@Override
	public String toString() {
		return name;
	}
}
