/*
 * Encodes SearchCollectionArgs in Thrift's tuple form: a 2-bit presence set, then query as a
 * string and param as a nested SearchFilter, each only when its bit is on. read consumes them in
 * the same order, so both sides must agree on bit positions and field order, since no field tags
 * are written.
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
 * Tuple encoding of SearchCollectionArgs: a bit set of the fields present, then their values in field order.
 */
final class SearchCollectionArgsTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        SearchCollectionArgs struct = (SearchCollectionArgs) base;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit 0 is query and bit 1 is param; e.g. with only param set the bits are {1}, followed
        // by the SearchFilter alone.
        BitSet optionals = new BitSet();
        if (struct.isSetQuery()) {
            optionals.set(0);
        }
        if (struct.isSetParam()) {
            optionals.set(1);
        }
        oprot.writeBitSet(optionals, 2);
        if (optionals.get(0)) {
            oprot.writeString(struct.query);
        }
        if (optionals.get(1)) {
            struct.param.write(oprot);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TProtocolException {
        SearchCollectionArgs struct = (SearchCollectionArgs) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Fields whose bit is off are left untouched rather than cleared.
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            struct.query = iprot.readString();
        }
        if (incoming.get(1)) {
            struct.param = new SearchFilter();
            struct.param.read(iprot);
        }
    }
}
