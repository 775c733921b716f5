// A stand-in for Minecraft's FriendlyByteBuf: a growing byte buffer, written then read in order.
package net.minecraft.network;

import java.nio.ByteBuffer;

/**
 * This stub keeps only bytes, ints and doubles, in a heap buffer that doubles when full, unlike
 * Netty-backed FriendlyByteBuf.
 */
public class FriendlyByteBuf {
	private ByteBuffer data = ByteBuffer.allocate(32);
	private int readerIndex;

	public FriendlyByteBuf writeByte(int value) {
		room(1).put((byte) value);
		return this;
	}

	public FriendlyByteBuf writeInt(int value) {
		room(4).putInt(value);
		return this;
	}

	public FriendlyByteBuf writeDouble(double value) {
		room(8).putDouble(value);
		return this;
	}

	public byte readByte() {
		return data.get(take(1));
	}

	public int readInt() {
		return data.getInt(take(4));
	}

	public double readDouble() {
		return data.getDouble(take(8));
	}

	private ByteBuffer room(int bytes) {
		if (data.remaining() < bytes) {
			ByteBuffer bigger = ByteBuffer.allocate(Math.max(data.capacity() * 2, data.position() + bytes));
			bigger.put(data.flip());
			data = bigger;
		}
		return data;
	}

	private int take(int bytes) {
		if (readerIndex + bytes > data.position())
			throw new IndexOutOfBoundsException("read past the written bytes");
		readerIndex += bytes;
		return readerIndex - bytes;
	}
}
