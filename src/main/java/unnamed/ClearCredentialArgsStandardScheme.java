/*
 * Writes and reads clearCredential_args in the field-tagged form. The struct has no fields, so
 * writing emits only the struct frame and a stop marker, and reading skips each incoming field
 * until it meets the end.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field-tagged encoding of clearCredential_args: every field carries its id and type, and the reader skips
 * ids or types it does not expect.
 */
final class ClearCredentialArgsStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        ClearCredentialArgs s = (ClearCredentialArgs) struct;
        ClearCredentialArgs.validate();
        protocol.writeStructBegin(ClearCredentialArgs.STRUCT_DESC);
        // With no fields to write, the stop marker follows the struct header directly, and a
        // reader sees an empty struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        ClearCredentialArgs s = (ClearCredentialArgs) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // A zero in field.b ends the loop, and validation runs only after the whole struct has
            // been consumed.
            if (field.b == (byte) 0) {
                protocol.g();
                ClearCredentialArgs.validate();
                return;
            }
            switch (field.c) {
                default:
                    // Every field id falls here and is skipped with field.b as its type, so
                    // unexpected fields do not stop the read.
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private ClearCredentialArgsStandardScheme() {
    }

    ClearCredentialArgsStandardScheme(byte marker) {
        this();
    }
}
