/*
 * Derives a 16-byte array from a seed byte and a long multiplier. The first three bytes step down
 * from the seed by 71 each, later bytes XOR earlier ones, and a second pass multiplies each byte
 * with a carry.
 */
package unnamed;

public final class ByteDeriver {

    public static byte[] derive(byte startSeed, long multSeed) {
        final byte[] indices = new byte[16];

        indices[0] = startSeed;
        indices[1] = (byte)(startSeed - 71);
        indices[2] = (byte)(startSeed - 71 - 71);

        for (int i = 3; i < 16; i++) {
            indices[i] = (byte)(indices[i - 3] ^ indices[i - 2] ^ (i ^ -71));
        }

        int carry = -7;
        byte[] result = indices.clone();
        final int length = result.length;

        // Multipliers from -1 to 1 are replaced; for example, 0 becomes -313187 and 1 becomes
        // 13506636.
        final long mult2 = multSeed >= 2 || multSeed <= -2
                ? multSeed
                : -313187 + 13819823 * multSeed;

        // valLast is advanced before use and masked with 15, so the pass visits indices 1 to 15
        // and then 0.
        for (int i = 0, valLast = 0; i < length; i++) {
            long mul = result[(valLast = (valLast + 1) & length - 1)] * mult2 + 0L + carry;
            carry = (byte)(mul >> 32);
            int b = (int)(mul + carry);
            if (b < carry) {
                carry++;
                b++;
            }
            result[valLast] = (byte)(-2 - b);
        }

        return result;
    }

}
