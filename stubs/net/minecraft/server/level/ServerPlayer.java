// A stand-in for Minecraft's ServerPlayer: the server's player, with the connection to its client.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final Connection connection;

	public ServerPlayer(ServerLevel level, String name, Connection connection) {
		super(EntityType.PLAYER, level, name);
		this.connection = connection;
	}
}
