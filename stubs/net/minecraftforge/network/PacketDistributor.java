// A stand-in for Forge's PacketDistributor: only PLAYER, the target this mod uses.
package net.minecraftforge.network;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	/**
	 * To the client of one ServerPlayer.
	 */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((player, packet) -> player.get().connection.sendToClient(packet));
	private final BiConsumer<Supplier<T>, Connection.Packet> sender;

	private PacketDistributor(BiConsumer<Supplier<T>, Connection.Packet> sender) {
		this.sender = sender;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(packet -> sender.accept(input, packet));
	}

	public static class PacketTarget {
		private final Consumer<Connection.Packet> send;

		private PacketTarget(Consumer<Connection.Packet> send) {
			this.send = send;
		}

		public void send(Connection.Packet packet) {
			send.accept(packet);
		}
	}
}
