/*
 * Writes and reads the carryForwardLinePayAccount arguments as a tagged Thrift struct. Writing
 * emits a field 1 header and the string only when authToken is set, then the stop marker. Reading
 * scans field headers until type 0 and takes field 1 only when it is a string; everything else is
 * skipped.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class CarryForwardLinePayAccountArgsStandardScheme extends StandardScheme {
    CarryForwardLinePayAccountArgsStandardScheme(byte b) {
        this();
    }

    private CarryForwardLinePayAccountArgsStandardScheme() {
    }

    @Override
    public final void write(TProtocol protocol, TBase tBase) {
        CarryForwardLinePayAccountArgs carryForwardLinePayAccountArgs = (CarryForwardLinePayAccountArgs) tBase;
        CarryForwardLinePayAccountArgs.validate();
        TStruct structDesc = CarryForwardLinePayAccountArgs.STRUCT_DESC;
        // begins the struct
        protocol.a();
        // A null token is left off the wire entirely, so the reader keeps it null.
        if (carryForwardLinePayAccountArgs.authToken != null) {
            protocol.writeFieldBegin(CarryForwardLinePayAccountArgs.AUTH_TOKEN_FIELD_DESC);
            protocol.writeString(carryForwardLinePayAccountArgs.authToken);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void read(TProtocol protocol, TBase tBase) {
        CarryForwardLinePayAccountArgs carryForwardLinePayAccountArgs = (CarryForwardLinePayAccountArgs) tBase;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            } else if (field.id != (short) 1 || field.type != (byte) 11) {
                TProtocolUtil.skip(protocol, field.type);
            } else {
                // If field 1 appears twice, the later string overwrites the earlier one.
                carryForwardLinePayAccountArgs.authToken = protocol.readString();
            }
        }
        protocol.readStructEnd();
        CarryForwardLinePayAccountArgs.validate();
    }
}
