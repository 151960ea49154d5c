/*
 * Keeps a read cursor as a byte index plus a bit index within that byte, where bit index 0 is the
 * most significant bit. getPosition and setPosition convert between that pair and a single bit
 * count, and readBits advances the cursor as it reads. reset, rewind and clear all return the
 * cursor to zero and leave data untouched.
 */
package unnamed;

/**
 * Reads big-endian bit fields from a byte array, most significant bit first.
 */
public final class ParsableBitArray {

    public byte[] data;

    private int byteOffset;
    private int bitOffset;

    public ParsableBitArray(byte[] data) {
        this.data = data;
    }

    /** Back to the first bit. */
    public final void reset() {
        this.byteOffset = 0;
        this.bitOffset = 0;
    }

    public final void rewind() {
        reset();
    }

    public final void clear() {
        reset();
    }

    public final int getPosition() {
        return this.byteOffset * 8 + this.bitOffset;
    }

    public final void setPosition(int bitPosition) {
        // Example: 13 gives byte 1, bit 5. skipBits adds to the combined count, so a skip may
        // cross byte boundaries.
        this.byteOffset = bitPosition / 8;
        this.bitOffset = bitPosition % 8;
    }

    public final void skipBits(int numBits) {
        setPosition(getPosition() + numBits);
    }

    /** The next numBits (at most 32) as an unsigned value. */
    public final int readBits(int numBits) {
        // Bits are shifted in one at a time. For data {0xB4} (10110100), readBits(3) gives 5 and a
        // following readBits(5) gives 20. Reading a bit past the last byte throws
        // ArrayIndexOutOfBoundsException.
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (this.data[this.byteOffset] >> (7 - this.bitOffset)) & 1;
            value = (value << 1) | bit;
            this.bitOffset++;
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.byteOffset++;
            }
        }
        return value;
    }

    public final boolean readBit() {
        return readBits(1) == 1;
    }
}
