/*
 * Writes and reads ChangeRequestTypeArgs in the field-tagged form. a writes each non-null field
 * after its descriptor and then the stop marker. b reads fields in any order until a type byte of
 * 0 arrives, skipping whatever it does not expect. Instances come from
 * ChangeRequestTypeArgsStandardSchemeFactory.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field-tagged encoding of changeRequestType_args: every field carries its id and type, and the reader skips
 * ids or types it does not expect.
 */
final class ChangeRequestTypeArgsStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        ChangeRequestTypeArgs s = (ChangeRequestTypeArgs) struct;
        ChangeRequestTypeArgs.validate();
        protocol.writeStructBegin(ChangeRequestTypeArgs.STRUCT_DESC);
        if (s.mid != null) {
            protocol.writeFieldBegin(ChangeRequestTypeArgs.MID_FIELD_DESC);
            protocol.writeString(s.mid);
            protocol.writeFieldEnd();
        }
        if (s.requestType != null) {
            protocol.writeFieldBegin(ChangeRequestTypeArgs.REQUEST_TYPE_FIELD_DESC);
            // The enum goes out as its integer value, so reordering RequestType3 values changes
            // nothing here as long as getValue stays the same.
            protocol.writeI32(s.requestType.getValue());
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        ChangeRequestTypeArgs s = (ChangeRequestTypeArgs) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type byte 0 is the stop marker and the only way out of the loop; validate runs after
            // it.
            if (field.b == (byte) 0) {
                protocol.g();
                ChangeRequestTypeArgs.validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    // A field 1 that is not a string is skipped instead of read, so mid stays as
                    // it was and the stream stays aligned.
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.mid = protocol.readString();
                    break;
                case (short) 2:
                    if (field.b != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    // The integer is turned back into a RequestType3 through findByValue,
                    // mirroring getValue on write.
                    s.requestType = RequestType3.findByValue(protocol.readI32());
                    break;
                default:
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private ChangeRequestTypeArgsStandardScheme() {
    }

    /**
     * Package-private entry point the factory uses; construction is left to the private
     * no-argument constructor.
     */
    ChangeRequestTypeArgsStandardScheme(byte marker) {
        this();
    }
}
