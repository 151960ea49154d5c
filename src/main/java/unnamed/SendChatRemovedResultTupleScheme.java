/*
 * Reads and writes SendChatRemovedResult in Thrift's tuple form: a one-bit presence set, followed
 * by the response only when that bit is on. The reader and the writer must agree on the bit count
 * and order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class SendChatRemovedResultTupleScheme extends TupleScheme {
    SendChatRemovedResultTupleScheme() {
    }

    @Override
    public final void read(TProtocol prot, TBase struct2) throws TProtocolException {
        SendChatRemovedResult struct = (SendChatRemovedResult) struct2;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Bit 0 stands for response. When it is clear, nothing more is read and response stays as
        // it was.
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
            struct.response = new ServiceException();
            struct.response.read(iprot);
        }
    }

    @Override
    public final void write(TProtocol prot, TBase struct2) {
        SendChatRemovedResult struct = (SendChatRemovedResult) struct2;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetResponse()) {
            optionals.set(0);
        }
        // Exactly one bit is written, so the reader's readBitSet(1) consumes the same width.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetResponse()) {
            struct.response.write(oprot);
        }
    }
}
