/*
 * Writes and reads GetNewlyReleasedBuddyIdsResult in field-tagged form: a success map of strings
 * to longs under id 0 and a nested exception struct under id 1. The reader walks field headers
 * until a stop marker, switching on c and checking b against the type the writer used.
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
 * Field-tagged encoding of GetNewlyReleasedBuddyIdsResult; unknown or mistyped fields are skipped.
 */
final class GetNewlyReleasedBuddyIdsResultStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase base) {
        GetNewlyReleasedBuddyIdsResult struct = (GetNewlyReleasedBuddyIdsResult) base;
        oprot.writeStructBegin(GetNewlyReleasedBuddyIdsResult.STRUCT_DESC);
        if (struct.isSetSuccess()) {
            oprot.writeFieldBegin(GetNewlyReleasedBuddyIdsResult.SUCCESS_FIELD_DESC);
            // The map header gives key and value type bytes and the entry count, and pairs follow
            // key then value in the map's iteration order; each value is unboxed for writeI64, so
            // none may be null.
            oprot.writeMapBegin(new TMap((byte) 11, (byte) 10, struct.success.size()));
            for (Map.Entry<String, Long> _entry1 : struct.success.entrySet()) {
                oprot.writeString(_entry1.getKey());
                oprot.writeI64(_entry1.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (struct.isSetException()) {
            oprot.writeFieldBegin(GetNewlyReleasedBuddyIdsResult.E_FIELD_DESC);
            struct.exception.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase base) throws TProtocolException {
        GetNewlyReleasedBuddyIdsResult struct = (GetNewlyReleasedBuddyIdsResult) base;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0:
                    if (schemeField.b == 13) {
                        TMap _h2 = iprot.readMapBegin();
                        // Capacity is twice the declared count, e.g. 4 for 2 entries, so the map
                        // holds every pair without resizing under the default load factor; a
                        // repeated key keeps the later value.
                        struct.success = new HashMap<String, Long>(2 * _h2.c);
                        for (int _i3 = 0; _i3 < _h2.c; ++_i3) {
                            String _key4;
                            Long _val5;
                            _key4 = iprot.readString();
                            _val5 = iprot.readI64();
                            struct.success.put(_key4, _val5);
                        }
                        iprot.readMapEnd();
                    } else {
                        // A field 0 of another type is skipped, leaving success unchanged.
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 1:
                    if (schemeField.b == 12) {
                        // A fresh ServiceException reads its own body from the same protocol
                        // before readFieldEnd.
                        struct.exception = new ServiceException();
                        struct.exception.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not stop reading.
                    TProtocolUtil.skip(iprot, schemeField.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }
}
