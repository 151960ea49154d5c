/*
 * Packs VerifyAccountMigrationPincodeResult in tuple form: a one-bit presence mask, then the
 * nested value with no header. read relies on that exact order.
 */
package unnamed;

import java.util.BitSet;

final class VerifyAccountMigrationPincodeResultTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        VerifyAccountMigrationPincodeResult struct = (VerifyAccountMigrationPincodeResult) base;
        // prot must be a TTupleProtocol; any other protocol fails this cast.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetMigrationResult()) {
            optionals.set(0);
        }

        // Width 1 pairs with readBitSet(1) in read. An unset value writes only the empty mask.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetMigrationResult()) {
            struct.migrationResult.write(oprot);
        }

    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        VerifyAccountMigrationPincodeResult struct = (VerifyAccountMigrationPincodeResult) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(1);
        // A set bit builds a new ServiceException and lets it read itself from the same protocol.
        // A clear bit leaves migrationResult as it was.
        if (incoming.get(0)) {
            struct.migrationResult = new ServiceException();
            struct.migrationResult.read(iprot);
        }

    }

    private VerifyAccountMigrationPincodeResultTupleScheme() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationPincodeResultTupleScheme(byte unused) {
        this();
    }
}
