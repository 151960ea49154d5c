/*
 * Encodes the args by position: a one-bit presence set comes first, followed by sessionId only
 * when that bit is set, with no field descriptors.
 */
package unnamed;

import java.util.BitSet;

final class GetProximityMatchCandidateListArgsTupleScheme extends TupleScheme {
    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        GetProximityMatchCandidateListArgs struct = (GetProximityMatchCandidateListArgs) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Bit 0 alone decides whether a string follows. Both this method and write pass 1 here,
        // and keeping the two sides in step is what lets the value be read back.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0))
            struct.sessionId = iprot.r();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        GetProximityMatchCandidateListArgs struct = (GetProximityMatchCandidateListArgs) base;
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // For example, sessionId "s1" sets bit 0 and the string follows; with null only the
        // cleared bit is sent.
        BitSet optionals = new BitSet();
        if (struct.isSetSessionId())
            optionals.set(0);
        oprot.a(optionals, 1);
        if (struct.isSetSessionId())
            oprot.a(struct.sessionId);
    }


    private GetProximityMatchCandidateListArgsTupleScheme() {}

    GetProximityMatchCandidateListArgsTupleScheme(byte b) {
        this();
    }
}
