/*
 * Writes VerifyAccountMigrationPincodeArgs as a list of header-tagged fields and reads it back in
 * any order. It stores the two known string fields and skips everything else.
 */
package unnamed;

final class VerifyAccountMigrationPincodeArgsStandardScheme extends StandardScheme {
    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) {
        VerifyAccountMigrationPincodeArgs struct = (VerifyAccountMigrationPincodeArgs) base;
        iprot.f();

        // Reads headers until one whose b is 0 ends the struct. Only on that exit does validate
        // run.
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            if (schemeField.b == 0) {
                iprot.g();
                VerifyAccountMigrationPincodeArgs.validate();
                return;
            }

            // Dispatches on c: 2 fills the session id and 3 fills the pincode, each only when b is
            // 11. Any other pair goes to skip, and a repeated header overwrites the earlier value.
            switch (schemeField.c) {
                case 2:
                    if (schemeField.b == 11) {
                        struct.migrationPincodeSessionId = iprot.r();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 3:
                    if (schemeField.b == 11) {
                        struct.accountMigrationPincode = iprot.r();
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
        VerifyAccountMigrationPincodeArgs struct = (VerifyAccountMigrationPincodeArgs) base;
        // validate runs before any output, so a check added there stops the write early.
        VerifyAccountMigrationPincodeArgs.validate();
        org.apache.thrift.protocol.TStruct structDesc = VerifyAccountMigrationPincodeArgs.STRUCT_DESC;
        oprot.a();
        // The session id is written first, then the pincode. A null field is left out entirely and
        // reads back unset.
        if (struct.migrationPincodeSessionId != null) {
            oprot.writeFieldBegin(VerifyAccountMigrationPincodeArgs.MIGRATION_PINCODE_SESSION_ID_FIELD_DESC);
            oprot.writeString(struct.migrationPincodeSessionId);
        }

        if (struct.accountMigrationPincode != null) {
            oprot.writeFieldBegin(VerifyAccountMigrationPincodeArgs.ACCOUNT_MIGRATION_PINCODE_FIELD_DESC);
            oprot.writeString(struct.accountMigrationPincode);
        }

        oprot.c();
        oprot.b();
    }

    private VerifyAccountMigrationPincodeArgsStandardScheme() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationPincodeArgsStandardScheme(byte unused) {
        this();
    }
}
