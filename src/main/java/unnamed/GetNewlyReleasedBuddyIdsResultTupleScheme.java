/*
 * Serializes and restores a GetNewlyReleasedBuddyIdsResult in the tuple form. Write first records
 * in a two-bit set which of success and exception are present, and read decodes that set to learn
 * which values follow. Both sides walk the fields in the same order and carry no field ids or type
 * headers. Writer and reader must therefore agree on this exact layout.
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
 * Tuple encoding of GetNewlyReleasedBuddyIdsResult: a bit set of the fields present, then their values in field order.
 */
final class GetNewlyReleasedBuddyIdsResultTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        GetNewlyReleasedBuddyIdsResult struct = (GetNewlyReleasedBuddyIdsResult) base;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (struct.isSetException()) {
            optionals.set(1);
        }
        // The width 2 must match readBitSet(2) in read, because the reader consumes exactly that
        // many bits before any value.
        oprot.writeBitSet(optionals, 2);
        if (optionals.get(0)) {
            // The map goes out as an entry count followed by key and value pairs with no type
            // header, and read rebuilds it with the types fixed in its TMap. A null Long value
            // would throw NullPointerException when unboxed for writeI64.
            oprot.writeI32(struct.success.size());
            for (Map.Entry<String, Long> _entry1 : struct.success.entrySet()) {
                oprot.writeString(_entry1.getKey());
                oprot.writeI64(_entry1.getValue());
            }
        }
        if (optionals.get(1)) {
            struct.exception.write(oprot);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TProtocolException {
        GetNewlyReleasedBuddyIdsResult struct = (GetNewlyReleasedBuddyIdsResult) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            TMap _h2 = new TMap((byte) 11, (byte) 10, iprot.readI32());
            // The capacity 2 * _h2.c leaves room for the entries without resizing, so an _h2.c of
            // 3 gives 6. A negative _h2.c makes new HashMap throw IllegalArgumentException, and a
            // key seen twice keeps the value read last.
            struct.success = new HashMap<String, Long>(2 * _h2.c);
            for (int _i3 = 0; _i3 < _h2.c; ++_i3) {
                String _key4;
                Long _val5;
                _key4 = iprot.readString();
                _val5 = iprot.readI64();
                struct.success.put(_key4, _val5);
            }
        }
        if (incoming.get(1)) {
            struct.exception = new ServiceException();
            struct.exception.read(iprot);
        }
    }
}
