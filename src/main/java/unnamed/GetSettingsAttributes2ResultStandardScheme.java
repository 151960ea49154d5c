/*
 * Reads and writes GetSettingsAttributes2Result as a field-tagged Thrift struct. write validates,
 * calls oprot.a(), emits each non-null field with its descriptor followed by the nested struct,
 * and ends with a stop marker. read loops over tagged fields until the stop type, fills success
 * for id 0 or error for id 1 when the type is struct, skips everything else, and then validates.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetSettingsAttributes2ResultStandardScheme extends StandardScheme {
    @Override
	public final void write(TProtocol oprot, TBase sstruct) {
        GetSettingsAttributes2Result struct = (GetSettingsAttributes2Result) sstruct;
        struct.validate();

        TStruct STRUCT_DESC = GetSettingsAttributes2Result.STRUCT_DESC;
        oprot.a();
        // A null field is left out of the stream entirely, so the reader leaves that field null.
        if (struct.success != null) {
            TField SUCCESS_FIELD_DESC = GetSettingsAttributes2Result.SUCCESS_FIELD_DESC;
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        if (struct.error != null) {
            TField E_FIELD_DESC = GetSettingsAttributes2Result.E_FIELD_DESC;
            oprot.writeFieldBegin(E_FIELD_DESC);
            struct.error.write(oprot);
        }
        // The stop marker ends the field list; read's loop breaks when it sees type 0.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
	public final void read(TProtocol iprot, TBase sstruct) throws TProtocolException {
        GetSettingsAttributes2Result struct = (GetSettingsAttributes2Result) sstruct;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop type, which the write side emits with writeFieldStop.
            if (schemeField.type == 0) break;
            switch (schemeField.id) {
                case 0:
                    // Type 12 is struct. An id that arrives with any other type is skipped whole,
                    // which keeps the stream aligned for the fields after it.
                    if (schemeField.type == 12) {
                        struct.success = new Settings2();
                        struct.success.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 1:
                    if (schemeField.type == 12) {
                        struct.error = new ServiceException();
                        struct.error.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    // An unknown id, e.g. a field 2 sent by another peer, is skipped rather than
                    // failing the read.
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
        }
        iprot.readStructEnd();
        // Validation runs only after every field has been read, so it sees the final success
        // value.
        struct.validate();
    }

    private GetSettingsAttributes2ResultStandardScheme() {}

    GetSettingsAttributes2ResultStandardScheme(byte b) {
        this();
    }
}
