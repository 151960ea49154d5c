/*
 * Writes and reads NegotiateE2EEPublicKeyArgs in tuple form: a one-bit presence set, then mid only
 * when bit 0 is on. Neither direction calls validate.
 */
package unnamed;

import java.util.BitSet;

final class NegotiateE2EEPublicKeyArgsTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        NegotiateE2EEPublicKeyArgs args = (NegotiateE2EEPublicKeyArgs)base;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
        BitSet present = new BitSet();
        if(args.isSetMid()) {
            present.set(0);
        }

        // Width 1 must match b(1) in read, and the bitset goes before the string.
        tuple.a(present, 1);
        if(args.isSetMid()) {
            tuple.a(args.mid);
        }

    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        NegotiateE2EEPublicKeyArgs args = (NegotiateE2EEPublicKeyArgs)base;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
        // When bit 0 is clear, mid keeps whatever value the object already had.
        if(tuple.b(1).get(0)) {
            args.mid = tuple.r();
        }

    }

    private NegotiateE2EEPublicKeyArgsTupleScheme() {
    }

    NegotiateE2EEPublicKeyArgsTupleScheme(byte unused) {
        this();
    }
}
