// A stand-in for Minecraft's Player: a name, the attack cooldown, messages and an inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class Player extends LivingEntity {
	/**
	 * Ticks an attack takes to recharge, the same for every item here.
	 */
	private static final float ATTACK_COOLDOWN = 10;
	private final String name;
	private final List<ItemStack> inventory = new ArrayList<>();
	private int ticksSinceLastAttack;

	protected Player(EntityType<? extends Player> type, Level level, String name) {
		super(type, level);
		this.name = name;
	}

	public float m_36403_(float partialTick) {
		// In the game the divisor is 20 over the attack speed, 5 for a bare hand.
		return Math.max(0, Math.min(1, (ticksSinceLastAttack + partialTick) / ATTACK_COOLDOWN));
	}

	/**
	 * A hit of 1 damage scaled by the attack strength, from a player_attack source of this player.
	 * As in the game, Forge's AttackEntityEvent comes first, then the strength is read and the
	 * cooldown starts over, then the target is hurt.
	 */
	public void attack(Entity target) {
		MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this));
		float strength = m_36403_(0.5f);
		ticksSinceLastAttack = 0;
		target.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), this), strength);
	}

	public void tick() {
		ticksSinceLastAttack++;
	}

	public void m_5661_(Component message, boolean overActionBar) {
		m_9236_().log((overActionBar ? "action bar to " : "chat to ") + name + ": " + message.getString());
	}

	public List<ItemStack> getInventory() {
		return inventory;
	}

	@Override
	public String toString() {
		return name;
	}
}
