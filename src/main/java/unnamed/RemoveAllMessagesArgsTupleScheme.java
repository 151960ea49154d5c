/*
 * Encodes RemoveAllMessagesArgs as a two-bit presence set followed by only the values whose bits
 * are on, in field order; read consumes them in the same order.
 */
package unnamed;

import java.util.BitSet;

final class RemoveAllMessagesArgsTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
        RemoveAllMessagesArgs structt = (RemoveAllMessagesArgs) struct;
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Example: seq set and lastMessageId null gives bits {0}, so only seq follows the bit set,
        // and read leaves lastMessageId untouched.
        BitSet optionals = new BitSet();
        if (structt.isSetSeq()) {
            optionals.set(0);
        }
        if (structt.isSetLastMessageId()) {
            optionals.set(1);
        }
        // The width 2 must match iprot.b(2) on read, and the value order must match the bit order.
        oprot.a(optionals, 2);
        if (structt.isSetSeq()) {
            oprot.a(structt.seq);
        }
        if (structt.isSetLastMessageId()) {
            oprot.a(structt.lastMessageId);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
        RemoveAllMessagesArgs structt = (RemoveAllMessagesArgs) struct;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            // setSeqIsSet is needed here as well, or a round trip would lose the presence of seq.
            structt.seq = iprot.o();
            structt.setSeqIsSet();
        }
        if (incoming.get(1)) {
            structt.lastMessageId = iprot.r();
        }
    }
}
