/*
 * Writes and reads the result of approving a channel in Thrift's tuple form. A two-bit mask says
 * which of success and error are present, and only those values follow, success first. read must
 * take in exactly what write produced, so the bit order and the value order have to match on both
 * sides.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Tuple encoding of ApproveChannelAndIssueChannelTokenResult: a bit set of the fields present, then their values in field order.
 */
final class ApproveChannelResultTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        ApproveChannelAndIssueChannelTokenResult struct = (ApproveChannelAndIssueChannelTokenResult) base;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit 0 marks success and bit 1 marks error; with only an error set, the mask is {1} and
        // just the error struct follows.
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (struct.isSetError()) {
            optionals.set(1);
        }
        oprot.writeBitSet(optionals, 2);
        if (optionals.get(0)) {
            struct.success.write(oprot);
        }
        if (optionals.get(1)) {
            struct.error.write(oprot);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TProtocolException {
        ApproveChannelAndIssueChannelTokenResult struct = (ApproveChannelAndIssueChannelTokenResult) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(2);
        // Each present value is read into a new object, which replaces whatever the struct held; a
        // clear bit leaves that field as it was.
        if (incoming.get(0)) {
            struct.success = new ChannelCache();
            struct.success.read(iprot);
        }
        if (incoming.get(1)) {
            struct.error = new ApiException2();
            struct.error.read(iprot);
        }
    }
}
