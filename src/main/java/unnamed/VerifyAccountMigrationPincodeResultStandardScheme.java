/*
 * Reads and writes VerifyAccountMigrationPincodeResult as header-tagged fields. Its one known
 * field holds a nested ServiceException, which decodes and encodes itself on the same protocol.
 */
package unnamed;

final class VerifyAccountMigrationPincodeResultStandardScheme extends StandardScheme {
    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        VerifyAccountMigrationPincodeResult struct = (VerifyAccountMigrationPincodeResult) base;
        iprot.f();

        // Reads headers until one whose b is 0 ends the struct. Only on that exit does validate
        // run.
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            if (schemeField.b == 0) {
                iprot.g();
                VerifyAccountMigrationPincodeResult.validate();
                return;
            }

            // Only c 1 with b 12 builds the nested value; any other pair goes to skip.
            switch (schemeField.c) {
                case 1:
                    if (schemeField.b == 12) {
                        // A new instance is made before reading, so a value read earlier is
                        // replaced rather than merged into.
                        struct.migrationResult = new ServiceException();
                        struct.migrationResult.read(iprot);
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
        VerifyAccountMigrationPincodeResult struct = (VerifyAccountMigrationPincodeResult) base;
        VerifyAccountMigrationPincodeResult.validate();
        org.apache.thrift.protocol.TStruct structDesc = VerifyAccountMigrationPincodeResult.STRUCT_DESC;
        oprot.a();
        // The header comes first, then the nested value writes itself. A null value writes nothing
        // and reads back unset.
        if (struct.migrationResult != null) {
            oprot.writeFieldBegin(VerifyAccountMigrationPincodeResult.RESULT_FIELD_DESC);
            struct.migrationResult.write(oprot);
        }

        oprot.c();
        oprot.b();
    }

    private VerifyAccountMigrationPincodeResultStandardScheme() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationPincodeResultStandardScheme(byte unused) {
        this();
    }
}
