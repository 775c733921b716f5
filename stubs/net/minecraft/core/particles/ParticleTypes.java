// A stand-in for Minecraft's ParticleTypes: only the particles this mod names.
package net.minecraft.core.particles;

/**
 * Each particle here is a plain named object with no registry entry, and it prints as its bare
 * name.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123745_ = new SimpleParticleType("soul_fire_flame");
	public static final SimpleParticleType f_123760_ = new SimpleParticleType("portal");
	public static final SimpleParticleType f_123766_ = new SimpleParticleType("sweep_attack");
	public static final SimpleParticleType f_123777_ = new SimpleParticleType("campfire_cosy_smoke");
	public static final SimpleParticleType f_123781_ = new SimpleParticleType("landing_honey");
	public static final SimpleParticleType f_123792_ = new SimpleParticleType("angry_villager");
	public static final SimpleParticleType f_123795_ = new SimpleParticleType("bubble");
	public static final SimpleParticleType f_123797_ = new SimpleParticleType("crit");
	public static final SimpleParticleType f_123800_ = new SimpleParticleType("dripping_lava");
	public static final SimpleParticleType f_123803_ = new SimpleParticleType("dripping_water");
	public static final SimpleParticleType f_123804_ = new SimpleParticleType("falling_water");
	public static final SimpleParticleType f_123809_ = new SimpleParticleType("enchant");
	public static final SimpleParticleType f_123815_ = new SimpleParticleType("firework");
	public static final SimpleParticleType f_175830_ = new SimpleParticleType("electric_spark");
	public static final SimpleParticleType f_235898_ = new SimpleParticleType("sculk_soul");
}
