/*
 * Writes AcceptGroupInvitationByTicketArgs as a three-bit presence set followed by only the
 * present values, in the order reqSeq, groupMid, ticketId, and reads them back in that same order.
 * No field descriptors are written, so both sides must agree on the order. Unlike the standard
 * scheme, an unset reqSeq is left out.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class AcceptGroupInvitationByTicketArgsTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase struct) {
        AcceptGroupInvitationByTicketArgs args = (AcceptGroupInvitationByTicketArgs) struct;
        TTupleProtocol _oprot = (TTupleProtocol) prot;
        // For example, reqSeq set, groupMid null and ticketId non-null give bits 0 and 2, then an
        // int and one string.
        BitSet optionals = new BitSet();
        if (args.isSetReqSeq()) {
            optionals.set(0);
        }
        if (args.isSetGroupMid()) {
            optionals.set(1);
        }
        if (args.isSetTicketId()) {
            optionals.set(2);
        }
        _oprot.writeBitSet(optionals, 3);
        if (args.isSetReqSeq()) {
            _oprot.writeI32(args.reqSeq);
        }
        if (args.isSetGroupMid()) {
            _oprot.writeString(args.groupMid);
        }
        if (args.isSetTicketId()) {
            _oprot.writeString(args.ticketId);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
        AcceptGroupInvitationByTicketArgs args = (AcceptGroupInvitationByTicketArgs) struct;
        TTupleProtocol _iprot = (TTupleProtocol) prot;
        // A member whose bit is absent is left untouched.
        BitSet incoming = _iprot.readBitSet(3);
        if (incoming.get(0)) {
            args.reqSeq = _iprot.o();
            args.setReqSeqIsSet();
        }
        if (incoming.get(1)) {
            args.groupMid = _iprot.r();
        }
        if (incoming.get(2)) {
            args.ticketId = _iprot.r();
        }
    }
}
