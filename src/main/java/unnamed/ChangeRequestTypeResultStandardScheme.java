/*
 * Writes and reads ChangeRequestTypeResult in the field-tagged form. a writes success and then e,
 * each only when non-null and each through the nested struct's own b, followed by the stop marker.
 * b loops over incoming fields until a type byte of 0, building a fresh nested object for each
 * struct-typed field 0 or 1.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field-tagged encoding of changeRequestType_result: every field carries its id and type, and the reader skips
 * ids or types it does not expect.
 */
final class ChangeRequestTypeResultStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        ChangeRequestTypeResult s = (ChangeRequestTypeResult) struct;
        ChangeRequestTypeResult.validate();
        protocol.writeStructBegin(ChangeRequestTypeResult.STRUCT_DESC);
        if (s.success != null) {
            protocol.writeFieldBegin(ChangeRequestTypeResult.SUCCESS_FIELD_DESC);
            s.success.b(protocol);
            protocol.writeFieldEnd();
        }
        if (s.e != null) {
            protocol.writeFieldBegin(ChangeRequestTypeResult.E_FIELD_DESC);
            s.e.b(protocol);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        ChangeRequestTypeResult s = (ChangeRequestTypeResult) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // The stop marker is the only way out of the loop; validate runs after it.
            if (field.b == (byte) 0) {
                protocol.g();
                ChangeRequestTypeResult.validate();
                return;
            }
            switch (field.c) {
                case (short) 0:
                    // A field 0 whose type is not 12 is skipped, leaving success as it was and the
                    // stream aligned.
                    if (field.b != (byte) 12) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    // A fresh RequestContext2 reads itself from the protocol, so if field 0
                    // arrives twice the later value replaces the earlier.
                    s.success = new RequestContext2();
                    s.success.a(protocol);
                    break;
                case (short) 1:
                    if (field.b != (byte) 12) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.e = new ServiceException();
                    s.e.a(protocol);
                    break;
                default:
                    // Unknown ids are skipped whole, so extra fields in the input do not stop
                    // decoding.
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private ChangeRequestTypeResultStandardScheme() {
    }

    /**
     * Package-private entry point the factory uses; construction is left to the private
     * constructor.
     */
    ChangeRequestTypeResultStandardScheme(byte marker) {
        this();
    }
}
