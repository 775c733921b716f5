// A stand-in for Minecraft's Entity: position, look, motion and the capabilities attached when it
// is created.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Unlike Minecraft's Entity, the look vector here is fixed at (0, 0, 1) with no rotation, and the
 * eye height comes from the type alone, whatever the pose. The entity also counts as alive unless
 * a subclass says otherwise, since it is never removed.
 */
public abstract class Entity implements ICapabilityProvider {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final int id = NEXT_ID.incrementAndGet();
	private final EntityType<?> type;
	private final Level level;
	private final Collection<ICapabilityProvider> capabilities;
	private double x, y, z;
	private final Vec3 look = new Vec3(0, 0, 1);
	private Vec3 motion = Vec3.ZERO;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities().values();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20188_() {
		return y + type.getEyeHeight();
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20238_(Vec3 point) {
		double dx = x - point.f_82479_, dy = y - point.f_82480_, dz = z - point.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 m_20154_() {
		return look;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public Vec3 getDeltaMovement() {
		return motion;
	}

	public boolean m_6084_() {
		return true;
	}

	/**
	 * Only living entities take damage.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	@Override
	public String toString() {
		return type + "#" + id;
	}
}
