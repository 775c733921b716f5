// A stand-in for Forge's NetworkEvent: only its Context, as this mod uses it.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		/**
		 * The sender is the ServerPlayer whose client sent the message, or null on the client.
		 */
		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		/**
		 * Messages are delivered on the receiving side's own thread, so the work runs at once, as
		 * Forge does when it is already on that thread.
		 */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/**
		 * Forge passes a message no handler took on to the game; here every message has its
		 * handler, so there is nothing more to do.
		 */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
