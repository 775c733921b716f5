// A stand-in for Forge's SimpleChannel: messages encoded into a FriendlyByteBuf under their index
// and decoded on the other side by the Connection's delivery.
package net.minecraftforge.network.simple;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record MessageType<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	/**
	 * The name only labels this stub's error messages, while in Forge it is the channel id that
	 * the messages travel under.
	 */
	private final ResourceLocation name;
	private final Map<Integer, MessageType<?>> byIndex = new ConcurrentHashMap<>();
	private final Map<Class<?>, MessageType<?>> byClass = new ConcurrentHashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (index < 0 || index > 255 || byIndex.containsKey(index))
			throw new IllegalArgumentException(name + ": index " + index + " is taken or out of range");
		MessageType<M> type = new MessageType<>(index, encoder, decoder, messageConsumer);
		byIndex.put(index, type);
		byClass.put(messageType, type);
	}

	public <M> void sendToServer(M message) {
		Minecraft.m_91087_().connection.sendToServer(encode(message));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		target.send(encode(message));
	}

	/**
	 * Reads the index and the message from the buffer and hands the message to its handler.
	 */
	public void handle(FriendlyByteBuf buffer, NetworkEvent.Context context) {
		MessageType<?> type = byIndex.get(buffer.readByte() & 0xFF);
		if (type == null)
			throw new IllegalStateException(name + ": unknown message index");
		dispatch(type, buffer, context);
	}

	private static <M> void dispatch(MessageType<M> type, FriendlyByteBuf buffer, NetworkEvent.Context context) {
		type.handler().accept(type.decoder().apply(buffer), () -> context);
	}

	@SuppressWarnings("unchecked")
	private <M> Connection.Packet encode(M message) {
		MessageType<M> type = (MessageType<M>) byClass.get(message.getClass());
		if (type == null)
			throw new IllegalArgumentException(name + ": unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		buffer.writeByte(type.index());
		type.encoder().accept(message, buffer);
		return new Connection.Packet(this, buffer);
	}
}
