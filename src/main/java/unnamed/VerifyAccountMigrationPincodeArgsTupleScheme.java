/*
 * Packs VerifyAccountMigrationPincodeArgs in tuple form: a two-bit presence mask, then only the
 * set strings, in bit order. No ids are written, so read depends on the same bit order and width.
 */
package unnamed;

import java.util.BitSet;

final class VerifyAccountMigrationPincodeArgsTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        VerifyAccountMigrationPincodeArgs struct = (VerifyAccountMigrationPincodeArgs) base;
        // prot must be a TTupleProtocol; any other protocol fails this cast.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Bit 0 flags the session id and bit 1 flags the pincode.
        BitSet optionals = new BitSet();
        if (struct.isSetMigrationPincodeSessionId()) {
            optionals.set(0);
        }

        if (struct.isSetAccountMigrationPincode()) {
            optionals.set(1);
        }

        // Width 2 pairs with readBitSet(2). For example, with only the pincode set, the mask has
        // bit 1 alone and is followed by one string, the pincode.
        oprot.writeBitSet(optionals, 2);
        if (struct.isSetMigrationPincodeSessionId()) {
            oprot.writeString(struct.migrationPincodeSessionId);
        }

        if (struct.isSetAccountMigrationPincode()) {
            oprot.writeString(struct.accountMigrationPincode);
        }

    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        VerifyAccountMigrationPincodeArgs struct = (VerifyAccountMigrationPincodeArgs) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Reading follows the write order. For a mask with only bit 1, bit 0 is clear, so no
        // session id is read and the single string goes to accountMigrationPincode.
        BitSet incoming = iprot.readBitSet(2);
        // A clear bit leaves that field as it was, so a reused instance keeps its old value there.
        if (incoming.get(0)) {
            struct.migrationPincodeSessionId = iprot.r();
        }

        if (incoming.get(1)) {
            struct.accountMigrationPincode = iprot.r();
        }

    }

    private VerifyAccountMigrationPincodeArgsTupleScheme() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationPincodeArgsTupleScheme(byte unused) {
        this();
    }
}
