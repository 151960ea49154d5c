/*
 * Encodes the result compactly for tuple protocols: a two-bit presence mask comes first, then only
 * the present values in field order, with no field headers or type codes. read must consume
 * exactly what write produced. The bit order (success is bit 0, error is bit 1) and the value
 * order must therefore stay in step between the two methods.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class FindAndAddContactsByUseridResultTupleScheme extends TupleScheme {
    private FindAndAddContactsByUseridResultTupleScheme() {
    }

    FindAndAddContactsByUseridResultTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void write(TProtocol prot, TBase struct) {
        FindAndAddContactsByUseridResult _struct = (FindAndAddContactsByUseridResult) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (_struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (_struct.isSetError()) {
            optionals.set(1);
        }
        // The width of 2 must match readBitSet(2) on the read side.
        oprot.writeBitSet(optionals, 2);
        if (_struct.isSetSuccess()) {
            {
                // Only the entry count is written. Key and value types are implied, unlike in the
                // standard scheme's map header.
                oprot.writeI32(_struct.success.size());
                for (Map.Entry<String, Contact3> _iter9 : _struct.success.entrySet()) {
                    oprot.writeString(_iter9.getKey());
                    _iter9.getValue().write(oprot);
                }
            }
        }
        if (_struct.isSetError()) {
            _struct.error.write(oprot);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) throws TProtocolException {
        FindAndAddContactsByUseridResult _struct = (FindAndAddContactsByUseridResult) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            {
                // The TMap only carries the count read from the stream. A count of 3 gives a
                // HashMap of capacity 6 and three key/value reads.
                TMap _map10 = new TMap((byte) 11, (byte) 12, iprot.readI32());
                _struct.success = new HashMap<>(2 * _map10.size);
                for (int _i11 = 0; _i11 < _map10.size; ++_i11) {
                    String _key12;
                    Contact3 _val13;
                    _key12 = iprot.readString();
                    _val13 = new Contact3();
                    _val13.read(iprot);
                    _struct.success.put(_key12, _val13);
                }
            }
        }
        // The error is read after the map, matching the write order. A cleared bit leaves the
        // field as it was.
        if (incoming.get(1)) {
            _struct.error = new ServiceException();
            _struct.error.read(iprot);
        }
    }

}
