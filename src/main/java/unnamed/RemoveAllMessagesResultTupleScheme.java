/*
 * Encodes RemoveAllMessagesResult as a one-bit presence set followed by the ServiceException only
 * when that bit is on; read follows the same order.
 */
package unnamed;

import java.util.BitSet;

final class RemoveAllMessagesResultTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
        RemoveAllMessagesResult structt = (RemoveAllMessagesResult) struct;
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (structt.isSetSuccess()) {
            optionals.set(0);
        }
        // The width 1 must equal the 1 that read passes to iprot.b, or the presence bit is
        // misread.
        oprot.a(optionals, 1);
        if (structt.isSetSuccess()) {
            structt.success.write(oprot);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        RemoveAllMessagesResult structt = (RemoveAllMessagesResult) struct;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet incoming = iprot.b(1);
        // A clear bit leaves success as it was, since the object is not reset before reading.
        if (incoming.get(0)) {
            structt.success = new ServiceException();
            structt.success.read(iprot);
        }
    }
}
