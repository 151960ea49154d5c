/*
 * Encodes ConfirmEmailArgs as a two-bit presence set followed by the set values. No ids are
 * written, so bit positions and value order must match on both sides.
 */
package unnamed;

import java.util.BitSet;

final class ConfirmEmailArgsTupleScheme extends TupleScheme {

    private ConfirmEmailArgsTupleScheme() {
    }

    /* synthetic */ ConfirmEmailArgsTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        ConfirmEmailArgs struct = (ConfirmEmailArgs) base;
        // Requires a TTupleProtocol; any other protocol fails the cast.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetVerifier()) {
            optionals.set(0);
        }
        if (struct.isSetPinCode()) {
            optionals.set(1);
        }
        // Example: with only pinCode set, the bits are {1}, and one string follows the set. The
        // reader sees bit 0 clear and puts that string into pinCode.
        oprot.a(optionals, 2);
        if (struct.isSetVerifier()) {
            oprot.a(struct.verifier);
        }
        if (struct.isSetPinCode()) {
            oprot.a(struct.pinCode);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        ConfirmEmailArgs struct = (ConfirmEmailArgs) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            struct.verifier = iprot.r();
        }
        if (incoming.get(1)) {
            struct.pinCode = iprot.r();
        }
    }
}
