// Stand-in for the game's FriendlyByteBuf: written values are read back in order, tags as copies.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ArrayDeque<Object> data = new ArrayDeque<>();

	public FriendlyByteBuf writeInt(int value) {
		data.add(value);
		return this;
	}

	/**
	 * Reading past the end throws NullPointerException here, not the game's
	 * IndexOutOfBoundsException.
	 */
	public int readInt() {
		return (Integer) data.poll();
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		data.add(tag.m_6426_());
		return this;
	}

	public CompoundTag m_130260_() {
		return (CompoundTag) data.poll();
	}
}
