/*
 * Writes GetGroupArgs compactly as a presence bitset of width one, followed by the string only
 * when its bit is set; read repeats the same steps in the same order.
 */
package unnamed;

import java.util.BitSet;

final class GetGroupArgsTupleScheme extends TupleScheme {

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        GetGroupArgs struct = (GetGroupArgs) base;
        // The cast assumes this scheme was chosen for a tuple protocol; any other protocol throws
        // ClassCastException.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetGroupId()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetGroupId()) {
            oprot.a(struct.groupId);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        GetGroupArgs struct = (GetGroupArgs) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Uses width 1 as write does. Bit 0 stands for groupId, and when it is clear groupId keeps
        // its current value.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.groupId = iprot.r();
        }
    }
}
