/*
 * Curve25519 scalar multiplication with a Montgomery ladder in BigInteger arithmetic: generateKey
 * multiplies by the fixed base point, computeSharedKey clamps the scalar, masks the peer's u, runs
 * ladder and writes 32 little-endian bytes.
 */
package unnamed;

import java.math.BigInteger;

/**
 * X25519 key agreement (RFC 7748): the public key of a private key, and the shared secret of a
 * private key with the other side's public key. Keys and secrets are 32 bytes, little-endian.
 */
final class KeyAgreementUtil {

    /**
     * The field prime 2^255 - 19; every ladder step reduces mod P, and BigInteger.mod never
     * returns a negative, so differences wrap into 0..P-1.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    /**
     * (A - 2) / 4 for the curve constant A = 486662, used in the doubling step.
     */
    private static final BigInteger A24 = BigInteger.valueOf(121665);
    private static final byte[] BASE_POINT = new byte[32];

    static {
        BASE_POINT[0] = 9;
    }

    private KeyAgreementUtil() {
    }

    /** Writes the public key of privateKey into publicKey. */
    static void generateKey(byte[] publicKey, byte[] privateKey) {
        computeSharedKey(publicKey, privateKey, BASE_POINT);
    }

    /** Writes the shared secret of privateKey and the peer's publicKey into sharedSecret. */
    static void computeSharedKey(byte[] sharedSecret, byte[] privateKey, byte[] publicKey) {
        // Inputs are cloned so the caller's arrays stay unchanged; clamping clears the three low
        // bits, clears bit 255 and sets bit 254, which is why ladder starts at bit 254.
        byte[] k = privateKey.clone();
        k[0] &= (byte) 248;
        k[31] &= (byte) 127;
        k[31] |= (byte) 64;
        byte[] u = publicKey.clone();
        u[31] &= (byte) 127;
        BigInteger result = ladder(decode(k), decode(u).mod(P));
        byte[] out = encode(result);
        System.arraycopy(out, 0, sharedSecret, 0, 32);
    }

    private static BigInteger ladder(BigInteger k, BigInteger u) {
        BigInteger x1 = u;
        BigInteger x2 = BigInteger.ONE;
        BigInteger z2 = BigInteger.ZERO;
        BigInteger x3 = u;
        BigInteger z3 = BigInteger.ONE;
        boolean swap = false;
        for (int t = 254; t >= 0; t--) {
            boolean bit = k.testBit(t);
            // The swap is deferred: it happens only when this bit differs from the previous one,
            // and the check after the loop applies the last bit.
            if (swap != bit) {
                BigInteger tmp = x2;
                x2 = x3;
                x3 = tmp;
                tmp = z2;
                z2 = z3;
                z3 = tmp;
            }
            swap = bit;
            BigInteger a = x2.add(z2).mod(P);
            BigInteger aa = a.multiply(a).mod(P);
            BigInteger b = x2.subtract(z2).mod(P);
            BigInteger bb = b.multiply(b).mod(P);
            BigInteger e = aa.subtract(bb).mod(P);
            BigInteger c = x3.add(z3).mod(P);
            BigInteger d = x3.subtract(z3).mod(P);
            BigInteger da = d.multiply(a).mod(P);
            BigInteger cb = c.multiply(b).mod(P);
            BigInteger sum = da.add(cb).mod(P);
            BigInteger diff = da.subtract(cb).mod(P);
            x3 = sum.multiply(sum).mod(P);
            z3 = x1.multiply(diff.multiply(diff)).mod(P);
            x2 = aa.multiply(bb).mod(P);
            z2 = e.multiply(aa.add(A24.multiply(e))).mod(P);
        }
        if (swap) {
            x2 = x3;
            z2 = z3;
        }
        // Turns projective x/z into u by multiplying by z^(P-2), the inverse mod P; z2 = 0 gives
        // 0.
        return x2.multiply(z2.modPow(P.subtract(BigInteger.valueOf(2)), P)).mod(P);
    }

    private static BigInteger decode(byte[] littleEndian) {
        // One spare zero high byte keeps BigInteger positive; e.g. 9 in little-endian byte 0 lands
        // in bigEndian[32] and decodes to 9.
        byte[] bigEndian = new byte[33];
        for (int i = 0; i < 32; i++) {
            bigEndian[32 - i] = littleEndian[i];
        }
        return new BigInteger(bigEndian);
    }

    private static byte[] encode(BigInteger value) {
        // toByteArray may add a sign byte or give fewer than 32 bytes; only the low 32 are
        // reversed, and absent high bytes stay 0.
        byte[] bigEndian = value.toByteArray();
        byte[] out = new byte[32];
        for (int i = 0; i < 32 && i < bigEndian.length; i++) {
            out[i] = bigEndian[bigEndian.length - 1 - i];
        }
        return out;
    }
}
