/*
 * Reads and writes the result struct using Thrift's tagged field encoding. read loops over field
 * headers until a stop header of type 0 and dispatches on the field id after checking the wire
 * type. Unknown ids and mismatched types are skipped, so a stream carrying other fields still
 * parses. write emits a header and value only for non-null fields and ends with a field stop
 * marker, so absent fields never reach the wire.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class FindAndAddContactsByUseridResultStandardScheme extends StandardScheme {
    private FindAndAddContactsByUseridResultStandardScheme() {
    }

    /**
     * The marker argument is ignored. It only gives the factory a package-visible constructor
     * while the no-argument one stays private.
     */
    FindAndAddContactsByUseridResultStandardScheme(byte marker) {
        this();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) throws TProtocolException {
        FindAndAddContactsByUseridResult _struct = (FindAndAddContactsByUseridResult) struct;
        TField schemeField;
        iprot.readStructBegin();

        while (true) {
            schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the field list.
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 0:
                    // Field 0 is accepted only with map type 13. Its keys are read as strings, and
                    // each value is a Contact3 decoded in place.
                    if (schemeField.type == (byte) 13) {
                        {
                            TMap _map4 = iprot.readMapBegin();
                            // Capacity is twice the announced size, so 5 entries give an initial
                            // capacity of 10. A size of 0 yields an empty but non-null map, which
                            // isSetSuccess reports as set.
                            _struct.success = new HashMap<>(2 * _map4.size);
                            for (int _i5 = 0; _i5 < _map4.size; ++_i5) {
                                String _key6;
                                Contact3 _val7;
                                _key6 = iprot.readString();
                                _val7 = new Contact3();
                                _val7.read(iprot);
                                // If a key repeats, the last value read wins.
                                _struct.success.put(_key6, _val7);
                            }
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 1:
                    // Field 1 is read as a ServiceException only when it arrives as a struct (type
                    // 12).
                    if (schemeField.type == (byte) 12) {
                        _struct.error = new ServiceException();
                        _struct.error.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Unknown field ids are consumed and dropped, which keeps the stream
                    // positioned at the next header.
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
        }
        iprot.readStructEnd();
        FindAndAddContactsByUseridResult.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        FindAndAddContactsByUseridResult _struct = (FindAndAddContactsByUseridResult) struct;
        FindAndAddContactsByUseridResult.validate();

        TStruct structDesc = FindAndAddContactsByUseridResult.STRUCT_DESC;
        oprot.a();
        if (_struct.success != null) {
            oprot.writeFieldBegin(FindAndAddContactsByUseridResult.SUCCESS_FIELD_DESC);
            {
                // The map header announces string keys (11), struct values (12) and the entry
                // count, which the reader uses to bound its loop.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 12, _struct.success.size()));
                for (Map.Entry<String, Contact3> _iter8 : _struct.success.entrySet()) {
                    oprot.writeString(_iter8.getKey());
                    _iter8.getValue().write(oprot);
                }
            }
        }
        if (_struct.error != null) {
            oprot.writeFieldBegin(FindAndAddContactsByUseridResult.E_FIELD_DESC);
            _struct.error.write(oprot);
        }
        // This stop marker is what ends the reader's field loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

}
