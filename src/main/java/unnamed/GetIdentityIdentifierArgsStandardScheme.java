/*
 * Handles the standard tagged form of the empty argument struct. Writing emits no field headers,
 * only the stop and the struct end. Reading skips every incoming field until the stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetIdentityIdentifierArgsStandardScheme extends StandardScheme {
    private GetIdentityIdentifierArgsStandardScheme() {
    }

    GetIdentityIdentifierArgsStandardScheme(byte ignored) {
        this();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the stop marker that ends the loop.
            if (field.type == (byte) 0) {
                protocol.readStructEnd();
                GetIdentityIdentifierArgs.validate();
                return;
            }
            // Every field is skipped whatever its id, since the struct defines none.
            TProtocolUtil.skip(protocol, field.type);
        }
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        GetIdentityIdentifierArgs.validate();
        TStruct structDesc = GetIdentityIdentifierArgs.STRUCT;
        protocol.a();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
