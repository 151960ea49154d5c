/*
 * Packs VerifyAccountMigrationArgs in tuple form: a one-bit presence mask, then the string only if
 * its bit is set. No headers or ids are written, so writer and reader must agree on width and
 * order.
 */
package unnamed;

import java.util.BitSet;

final class VerifyAccountMigrationArgsTupleScheme extends TupleScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        VerifyAccountMigrationArgs struct = (VerifyAccountMigrationArgs) base;
        // prot must be a TTupleProtocol; any other protocol fails this cast.
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetMigrationSessionId()) {
            optionals.set(0);
        }

        // Width 1 pairs with readBitSet(1) in read. An unset id writes only the empty mask.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetMigrationSessionId()) {
            oprot.writeString(struct.migrationSessionId);
        }

    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        VerifyAccountMigrationArgs struct = (VerifyAccountMigrationArgs) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // If bit 0 is clear, migrationSessionId keeps its current value, so reading into a reused
        // instance leaves the old id in place.
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
            struct.migrationSessionId = iprot.r();
        }

    }

    private VerifyAccountMigrationArgsTupleScheme() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationArgsTupleScheme(byte unused) {
        this();
    }
}
