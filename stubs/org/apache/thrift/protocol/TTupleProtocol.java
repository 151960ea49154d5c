/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

import java.util.BitSet;

import unnamed.ByteTransport;
import unnamed.IScheme;
import unnamed.TupleScheme;

/**
 * The compact protocol used by the tuple schemes: structs are written without field headers, and
 * optional fields are announced by a bit set in front. a(BitSet, int) / b(int) are the shrunk names
 * of writeBitSet / readBitSet.
 */
public class TTupleProtocol extends TCompactProtocol {

    public TTupleProtocol(ByteTransport transport) {
        super(transport);
    }

    public TTupleProtocol(ByteTransport transport, byte unused) {
        super(transport);
    }

    @Override
    public Class<? extends IScheme> getScheme() {
        return TupleScheme.class;
    }

    /** Writes the first vectorWidth bits of bits as ceil(vectorWidth / 8) bytes, lowest bits last. */
    public void writeBitSet(BitSet bits, int vectorWidth) {
        byte[] bytes = toByteArray(bits, vectorWidth);
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    public final void a(BitSet bits, int vectorWidth) {
        writeBitSet(bits, vectorWidth);
    }

    public BitSet readBitSet(int vectorWidth) {
        int length = (int) Math.ceil(vectorWidth / 8.0);
        byte[] bytes = new byte[length];
        for (int n = 0; n < length; n++) {
            bytes[n] = readByte();
        }
        return fromByteArray(bytes);
    }

    public final BitSet b(int vectorWidth) {
        return readBitSet(vectorWidth);
    }

    public static BitSet fromByteArray(byte[] bytes) {
        BitSet bits = new BitSet();
        for (int n = 0; n < bytes.length * 8; n++) {
            if ((bytes[bytes.length - n / 8 - 1] & (1 << (n % 8))) > 0) {
                bits.set(n);
            }
        }
        return bits;
    }

    public static byte[] toByteArray(BitSet bits, int vectorWidth) {
        byte[] bytes = new byte[(int) Math.ceil(vectorWidth / 8.0)];
        for (int n = 0; n < bits.length() && n < bytes.length * 8; n++) {
            if (bits.get(n)) {
                bytes[bytes.length - n / 8 - 1] |= 1 << (n % 8);
            }
        }
        return bytes;
    }
}
