// A stand-in for Minecraft's Connection: the integrated server's link to its client. Packets wait
// until the receiving side's next tick delivers them.
package net.minecraft.network;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.simple.SimpleChannel;

public class Connection {
	public record Packet(SimpleChannel channel, FriendlyByteBuf data) {
	}

	private final Queue<Packet> toServer = new ConcurrentLinkedQueue<>();
	private final Queue<Packet> toClient = new ConcurrentLinkedQueue<>();

	public void sendToServer(Packet packet) {
		toServer.add(packet);
	}

	public void sendToClient(Packet packet) {
		toClient.add(packet);
	}

	/**
	 * Runs on the server thread; the sender is the ServerPlayer of this connection's client.
	 */
	public void deliverToServer(ServerPlayer sender) {
		for (Packet packet; (packet = toServer.poll()) != null;)
			packet.channel().handle(packet.data(), new NetworkEvent.Context(sender));
	}

	public void deliverToClient() {
		for (Packet packet; (packet = toClient.poll()) != null;)
			packet.channel().handle(packet.data(), new NetworkEvent.Context(null));
	}
}
