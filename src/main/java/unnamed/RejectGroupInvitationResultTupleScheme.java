/*
 * Encodes RejectGroupInvitationResult compactly. A one-bit presence set comes first, then the
 * ServiceException only when that bit is on, and read mirrors that order.
 */
package unnamed;

import java.util.BitSet;

final class RejectGroupInvitationResultTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
        RejectGroupInvitationResult structt = (RejectGroupInvitationResult) struct;
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (structt.isSetSuccess()) {
            optionals.set(0);
        }
        // The width 1 here must equal the 1 passed to iprot.b on read, or the presence bits no
        // longer line up.
        oprot.a(optionals, 1);
        if (structt.isSetSuccess()) {
            structt.success.write(oprot);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        RejectGroupInvitationResult structt = (RejectGroupInvitationResult) struct;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet incoming = iprot.b(1);
        // When bit 0 is clear, success keeps whatever value it already had, because the object is
        // not reset first.
        if (incoming.get(0)) {
            structt.success = new ServiceException();
            structt.success.read(iprot);
        }
    }
}
