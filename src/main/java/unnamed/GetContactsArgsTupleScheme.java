/*
 * Encodes and decodes the ids list of GetContactsArgs in the tuple form. write sets bit 0 when ids
 * is set, writes that 1-bit set, then writes the list size as an i32 followed by each string. read
 * reverses the same steps in the same order.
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
 * Tuple encoding of GetContactsArgs: a bit set of the fields present, then their values in field order.
 */
final class GetContactsArgsTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        GetContactsArgs struct = (GetContactsArgs) base;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetIds()) {
            optionals.set(0);
        }
        // Testing optionals.get(0) rather than calling isSetIds again keeps the values in step
        // with the bit just written.
        oprot.writeBitSet(optionals, 1);
        if (optionals.get(0)) {
            oprot.writeI32(struct.ids.size());
            for (String _elem1 : struct.ids) {
                oprot.writeString(_elem1);
            }
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TProtocolException {
        GetContactsArgs struct = (GetContactsArgs) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
            // _h2.b serves as both the ArrayList capacity and the loop bound; when it is 0, ids
            // becomes an empty list rather than staying null.
            TList _h2 = new TList((byte) 11, iprot.readI32());
            struct.ids = new ArrayList<String>(_h2.b);
            for (int _i3 = 0; _i3 < _h2.b; ++_i3) {
                String _e4;
                _e4 = iprot.readString();
                struct.ids.add(_e4);
            }
        }
    }
}
