package unnamed;

/**
 * Bit tests on the "is set" bit fields in which the generated structs record which primitive
 * fields hold a value. a and isBitSet are other names of testBit.
 */
public final class EncodingUtils2 {

    private EncodingUtils2() {
    }

    public static boolean testBit(byte v, int position) {
        return testBit((int) v, position);
    }

    public static boolean testBit(short v, int position) {
        return testBit((int) v, position);
    }

    public static boolean testBit(int v, int position) {
        return (v & (1 << position)) != 0;
    }

    public static boolean testBit(long v, int position) {
        return (v & (1L << position)) != 0;
    }

    public static boolean a(byte v, int position) {
        return testBit(v, position);
    }

    public static boolean a(short v, int position) {
        return testBit(v, position);
    }

    public static boolean a(int v, int position) {
        return testBit(v, position);
    }

    public static boolean a(long v, int position) {
        return testBit(v, position);
    }

    public static boolean isBitSet(byte v, int position) {
        return testBit(v, position);
    }

    public static boolean isBitSet(short v, int position) {
        return testBit(v, position);
    }

    public static boolean isBitSet(int v, int position) {
        return testBit(v, position);
    }

    public static boolean isBitSet(long v, int position) {
        return testBit(v, position);
    }

    /** v with the bit at position set to value. */
    public static byte setBit(byte v, int position, boolean value) {
        return (byte) setBit((int) v, position, value);
    }

    public static int setBit(int v, int position, boolean value) {
        return value ? v | (1 << position) : v & ~(1 << position);
    }

    public static long setBit(long v, int position, boolean value) {
        return value ? v | (1L << position) : v & ~(1L << position);
    }
}
