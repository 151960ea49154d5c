/*
 * Encodes and decodes ReportProfileResult in the tuple format by reading and writing its public
 * exception field directly. A one-bit set says whether a ServiceException follows. write emits the
 * bit set before the value, and read consumes them in the same order.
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
 * Tuple encoding of ReportProfileResult: a bit set of the fields present, then their values in field order.
 */
final class ReportProfileResultTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        ReportProfileResult struct = (ReportProfileResult) base;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.exception != null) {
            optionals.set(0);
        }
        oprot.writeBitSet(optionals, 1);
        // Tests the bit just set rather than the field again, so the presence flag written always
        // agrees with whether a value follows.
        if (optionals.get(0)) {
            struct.exception.write(oprot);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TProtocolException {
        ReportProfileResult struct = (ReportProfileResult) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
            // A new ServiceException is created and filled only when bit 0 is set; otherwise
            // exception is left as it was.
            struct.exception = new ServiceException();
            struct.exception.read(iprot);
        }
    }
}
