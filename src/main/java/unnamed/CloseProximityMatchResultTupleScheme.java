/*
 * Encodes CloseProximityMatchResult as a one-bit presence set, followed by the nested
 * ServiceException when bit 0 is on. No field ids are written, so both sides rely on position.
 */
package unnamed;

import java.util.BitSet;

final class CloseProximityMatchResultTupleScheme extends TupleScheme {

    private CloseProximityMatchResultTupleScheme() {
    }

    /* synthetic */ CloseProximityMatchResultTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        CloseProximityMatchResult struct = (CloseProximityMatchResult) base;
        // Needs a TTupleProtocol; any other protocol type fails the cast.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetResult()) {
            optionals.set(0);
        }
        // The width 1 must equal the b(1) used when reading.
        oprot.a(optionals, 1);
        if (struct.isSetResult()) {
            struct.result.write(oprot);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base)
            throws org.apache.thrift.protocol.TProtocolException {
        CloseProximityMatchResult struct = (CloseProximityMatchResult) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        if (iprot.b(1).get(0)) {
            // The nested struct reads itself from the same protocol right after the bit set.
            struct.result = new ServiceException();
            struct.result.read(iprot);
            
        }
    }
}
