/*
 * Writes VerifyAccountMigrationArgs as a list of header-tagged fields and reads it back in any
 * field order. Headers it does not recognise are passed to skip.
 */
package unnamed;

final class VerifyAccountMigrationArgsStandardScheme extends StandardScheme {
    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) {
        VerifyAccountMigrationArgs struct = (VerifyAccountMigrationArgs) base;
        iprot.f();

        // Reads field headers until one whose b is 0 ends the struct. Only on that exit does
        // validate run, and then the method returns.
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            if (schemeField.b == 0) {
                iprot.g();
                VerifyAccountMigrationArgs.validate();
                return;
            }

            // Only a header with c 2 and b 11 fills migrationSessionId. A c of 2 with any other b,
            // or any other c, goes to skip so the reader lands on the next header. A repeated
            // header overwrites the earlier value.
            switch (schemeField.c) {
                case 2:
                    if (schemeField.b == 11) {
                        struct.migrationSessionId = iprot.r();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.b);
            }
        }
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
        VerifyAccountMigrationArgs struct = (VerifyAccountMigrationArgs) base;
        // validate runs before anything is written, so a check added there stops output before it
        // starts.
        VerifyAccountMigrationArgs.validate();
        org.apache.thrift.protocol.TStruct structDesc = VerifyAccountMigrationArgs.STRUCT_DESC;
        oprot.a();
        // A null id writes no header, so it reads back unset. An empty string is still written.
        if (struct.migrationSessionId != null) {
            oprot.writeFieldBegin(VerifyAccountMigrationArgs.MIGRATION_SESSION_ID_FIELD_DESC);
            oprot.writeString(struct.migrationSessionId);
        }

        oprot.c();
        oprot.b();
    }

    private VerifyAccountMigrationArgsStandardScheme() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationArgsStandardScheme(byte unused) {
        this();
    }
}
