/*
 * Reads and writes the result struct with tagged fields. read loops over headers until stop type 0
 * and decodes field 0 as a Contact3 and field 1 as a ServiceException when each arrives as a
 * struct (type 12). It skips anything else and then runs validate. write validates first, then
 * emits each non-null field with its header before a closing stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class FindContactByUserTicketResultStandardScheme extends StandardScheme {
    private FindContactByUserTicketResultStandardScheme() {
    }

    FindContactByUserTicketResultStandardScheme(byte marker) {
        this();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) throws TProtocolException {
        FindContactByUserTicketResult _struct = (FindContactByUserTicketResult) struct;
        TField schemeField;
        iprot.readStructBegin();

        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 0:
                    // Only a struct type is decoded. A mismatched type is skipped, and success
                    // keeps its earlier value.
                    if (schemeField.type == (byte) 12) {
                        _struct.success = new Contact3();
                        _struct.success.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 1:
                    if (schemeField.type == (byte) 12) {
                        _struct.error = new ServiceException();
                        _struct.error.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped so the stream stays aligned on the next header.
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
        }
        iprot.readStructEnd();
        // Validation runs after readStructEnd, so it sees the fully read object.
        _struct.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        FindContactByUserTicketResult _struct = (FindContactByUserTicketResult) struct;
        // If validation throws, nothing has been written for this struct yet.
        _struct.validate();

        TStruct structDesc = FindContactByUserTicketResult.STRUCT_DESC;
        oprot.a();
        if (_struct.success != null) {
            oprot.writeFieldBegin(FindContactByUserTicketResult.SUCCESS_FIELD_DESC);
            _struct.success.write(oprot);
        }
        if (_struct.error != null) {
            oprot.writeFieldBegin(FindContactByUserTicketResult.E_FIELD_DESC);
            _struct.error.write(oprot);
        }
        // The stop marker ends the reader's field loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

}
