/*
 * Encodes a NotifySleepResult for TTupleProtocol as a one-bit presence set, followed by e's own
 * encoding when that bit is on. No field tags are written, so read and write must agree on the bit
 * count and on the order.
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
 * Tuple encoding of NotifySleepResult: a bit set of the fields present, then their values in field order.
 */
final class NotifySleepResultTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        NotifySleepResult struct = (NotifySleepResult) base;
        // The cast throws ClassCastException when the protocol is not a TTupleProtocol.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.e != null) {
            optionals.set(0);
        }
        // The width of 1 must match readBitSet(1) in read, or every later byte is read from the
        // wrong place.
        oprot.writeBitSet(optionals, 1);
        if (optionals.get(0)) {
            struct.e.write(oprot);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TProtocolException {
        NotifySleepResult struct = (NotifySleepResult) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(1);
        // With the bit clear, e keeps whatever the struct already held.
        if (incoming.get(0)) {
            struct.e = new ServiceException();
            struct.e.read(iprot);
        }
    }
}
