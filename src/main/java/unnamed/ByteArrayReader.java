package unnamed;

/**
 * Reads big-endian values from a byte array. Reads index the buffer directly and advance position;
 * limit is only used by remaining() and getLimit().
 */
public final class ByteArrayReader {
	public byte[] buffer;
	private int position;
	private int limit;

	/**
	 * Leaves buffer null and limit 0, so wrap must be called before any read.
	 */
	public ByteArrayReader() {
	}

	public ByteArrayReader(int capacity) {
		buffer = new byte[capacity];
		limit = buffer.length;
	}

	public ByteArrayReader(byte[] buffer) {
		this.buffer = buffer;
		limit = buffer.length;
	}

	public ByteArrayReader(byte[] buffer, int limit) {
		this.buffer = buffer;
		this.limit = limit;
	}

	/**
	 * Unlike setLimit, this also resets position to 0, so the new array is read from its start.
	 */
	public final void wrap(byte[] buffer, int limit) {
		this.buffer = buffer;
		this.limit = limit;
		position = 0;
	}

	/**
	 * Keeps the buffer. Only position and limit go back to 0, which makes remaining() return 0.
	 */
	public final void clear() {
		position = 0;
		limit = 0;
	}

	/**
	 * @return The number of bytes between the position and the limit.
	 */
	public final int remaining() {
		return limit - position;
	}

	/**
	 * Gets the current limit.
	 */
	public final int getLimit() {
		return limit;
	}

	/**
	 * Sets the limit.
	 * 
	 * @param limit
	 *            The limit to set.
	 */
	public final void setLimit(int limit) {
		this.limit = limit;
	}

	/**
	 * Gets the current position.
	 */
	public final int getPosition() {
		return position;
	}

	/**
	 * Sets the current position.
	 * 
	 * @param position
	 *            The position to set.
	 */
	public final void setPosition(int position) {
		this.position = position;
	}

	/**
	 * Advances the position by {@code bytes}.
	 * 
	 * @param bytes
	 *            The number of bytes to advance the position by.
	 */
	public final void advance(int bytes) {
		position += bytes;
	}

	/**
	 * Copies into bitArray.data starting at index 0, then calls clear on the bit array.
	 */
	public final void readInto(ParsableBitArray bitArray, int bytes) {
		readBytes(bitArray.data, 0, bytes);
		bitArray.clear();
	}

	public final void readBytes(byte[] output, int offset, int length) {
		// If the copy runs past either array, arraycopy throws IndexOutOfBoundsException and
		// position is left unchanged.
		System.arraycopy(buffer, position, output, offset, length);
		position += length;
	}

	/**
	 * Reads an unsigned 8-bit integer.
	 *
	 * @return The read value in the range [0, 255].
	 */
	public final int readUnsignedByte() {
		return buffer[position++] & 0xFF;
	}

	/**
	 * Reads an unsigned 16-bit integer.
	 *
	 * @return The read value in the range [0, 65535].
	 */
	public final int readUnsignedShort() {
		// Most significant byte first: bytes 0x01 0x02 give 258.
		return (buffer[position++] & 0xFF) << 8 | (buffer[position++] & 0xFF);
	}

	/**
	 * Reads an unsigned 24-bit integer.
	 * 
	 * @return The read value in the range [0, $[2^{24} - 1]$].
	 */
	public final int readUnsignedMedium() {
		return (buffer[position++] & 0xFF) << 16
				| (buffer[position++] & 0xFF) << 8
				| (buffer[position++] & 0xFF);
	}

	/**
	 * Reads an unsigned 32-bit integer.
	 * 
	 * @return The read value in the range [0, $[2^{32} - 1]$].
	 */
	public final long readUnsignedInt() {
		// The 0xFFL masks keep the result non-negative: bytes FF FF FF FF give 4294967295 here but
		// -1 from readInt.
		return (buffer[position++] & 0xFFL) << 24
				| (buffer[position++] & 0xFFL) << 16
				| (buffer[position++] & 0xFFL) << 8
				| (buffer[position++] & 0xFFL);
	}

	/**
	 * Reads a 32-bit integer.
	 * 
	 * @return The read value. This may be negative if the top bit is set.
	 */
	public final int readInt() {
		return (buffer[position++] & 0xFF) << 24
				| (buffer[position++] & 0xFF) << 16
				| (buffer[position++] & 0xFF) << 8
				| (buffer[position++] & 0xFF);
	}

	/**
	 * Reads a 64-bit integer.
	 * 
	 * @return The read value.
	 */
	public final long readLong() {
		return (buffer[position++] & 0xFFL) << 56
				| (buffer[position++] & 0xFFL) << 48
				| (buffer[position++] & 0xFFL) << 40
				| (buffer[position++] & 0xFFL) << 32
				| (buffer[position++] & 0xFFL) << 24
				| (buffer[position++] & 0xFFL) << 16
				| (buffer[position++] & 0xFFL) << 8
				| (buffer[position++] & 0xFFL);
	}

	/**
	 * Similar to {@link #readUnsignedShort()} but skips two bytes after reading
	 * the short.
	 * 
	 * @return The value of the unsigned short with two bytes of padding.
	 */
	public final int readUnsignedShortPadded() {
		int result = (buffer[position++] & 0xFF) << 8
				| (buffer[position++] & 0xFF);
		// Consumes four bytes in total: two value bytes, then two skipped bytes.
		position += 2;
		return result;
	}

	/**
	 * Reads 32-bit integer which has the highest bit set to 0.
	 * 
	 * @return the read nonnegative value.
	 */
	public final int readPositiveInt() {
		int result = readInt();
		// By the time this throws, position has already moved past the four bytes.
		if (result < 0) {
			throw new IllegalStateException("Top bit not zero: " + result);
		}
		return result;
	}

	/**
	 * Reads 64-bit integer which has the highest bit set to 0.
	 * 
	 * @return the read nonnegative value.
	 */
	public final long readPositiveLong() {
		long result = readLong();
		if (result < 0) {
			throw new IllegalStateException("Top bit not zero: " + result);
		}
		return result;
	}
}
