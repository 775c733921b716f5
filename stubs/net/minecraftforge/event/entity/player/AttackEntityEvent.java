// A stand-in for Forge's AttackEntityEvent: posted on the Forge bus when a player starts an attack,
// before the attack reads its strength.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class AttackEntityEvent extends Event {
	private final Player entity;

	public AttackEntityEvent(Player entity) {
		this.entity = entity;
	}

	public Player getEntity() {
		return entity;
	}
}
