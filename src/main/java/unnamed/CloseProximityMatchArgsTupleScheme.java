/*
 * Encodes CloseProximityMatchArgs as a presence bit set followed only by the values that are set.
 * No ids are written, so writer and reader must agree on bit positions and order.
 */
package unnamed;

import java.util.BitSet;

final class CloseProximityMatchArgsTupleScheme extends TupleScheme {

    private CloseProximityMatchArgsTupleScheme() {
    }

    /* synthetic */ CloseProximityMatchArgsTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        CloseProximityMatchArgs struct = (CloseProximityMatchArgs) base;
        // The cast requires a TTupleProtocol; other protocols throw ClassCastException here.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSessionId()) {
            optionals.set(0);
        }
        // Bit 0 is sessionId, and the width 1 must match the b(1) in read.
        oprot.a(optionals, 1);
        if (struct.isSetSessionId()) {
            oprot.a(struct.sessionId);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        CloseProximityMatchArgs struct = (CloseProximityMatchArgs) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        if (iprot.b(1).get(0)) {
            struct.sessionId = iprot.r();
        }
    }
}
