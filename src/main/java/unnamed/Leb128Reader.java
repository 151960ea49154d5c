package unnamed;

/**
 * A read position over a byte array that reads variable-length numbers (7 bits a byte, low
 * group first, high bit set while more follow). A number cut off by the end of the data reads
 * as -1 and leaves the position where it was.
 */
final class Leb128Reader {
    private byte[] data;
    private int limit;
    private int position;

    Leb128Reader(byte[] data) {
        reset(data, data.length);
    }

    /** Starts over on data, of which the first limit bytes are valid. */
    final void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** The bytes left to read. */
    final int remaining() {
        return limit - position;
    }

    /** Skips count bytes. */
    final void skip(int count) {
        position += count;
    }

    /** Reads one variable-length number, or returns -1 when the data ends inside it. */
    final int readVarInt() {
        int value = 0;
        int shift = 0;
        int pos = position;
        while (pos < limit && shift < 32) {
            int b = data[pos++] & 0xFF;
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                position = pos;
                return value;
            }
            shift += 7;
        }
        return -1;
    }

    /** The current read position. */
    final int getPosition() {
        return position;
    }
}
