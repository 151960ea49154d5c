/*
 * Encodes SendContentReceiptResult in Thrift's tuple form as a one-bit presence set followed by
 * the response only when that bit is on. The read and write sides must keep the same bit width and
 * order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class SendContentReceiptResultTupleScheme extends TupleScheme {
    SendContentReceiptResultTupleScheme() {
    }

    @Override
    public final void read(TProtocol prot, TBase struct2) throws TProtocolException {
        SendContentReceiptResult struct = (SendContentReceiptResult) struct2;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Bit 0 marks response. When it is clear, nothing further is read and the field keeps its
        // current value.
        if (iprot.readBitSet(1).get(0)) {
            struct.response = new ServiceException();
            struct.response.read(iprot);
        }
    }

    @Override
    public final void write(TProtocol prot, TBase struct2) {
        SendContentReceiptResult struct = (SendContentReceiptResult) struct2;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetResponse()) {
            optionals.set(0);
        }
        // One bit wide, matching readBitSet(1) on the reading side.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetResponse()) {
            struct.response.write(oprot);
        }
    }
}
