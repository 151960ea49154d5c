/*
 * Encodes a BuddyContact compactly. A presence bitset of width 8 comes first, with one bit per
 * field in declared order. It is followed by only the values whose bit is set, in that same order.
 * read mirrors write exactly, so the bit positions, their order and the width 8 must stay in step
 * between the two methods.
 */
package unnamed;

import java.util.BitSet;

final class BuddyContactTupleScheme extends TupleScheme {

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        BuddyContact struct = (BuddyContact) base;
        org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Example: with only mid and rank set, bits 0 and 6 are raised and exactly two values
        // follow, mid then rank. Unlike the standard scheme, favorite and rank are included only
        // when their isset flags are raised.
        BitSet optionals = new BitSet();
        if (struct.isSetMid()) {
            optionals.set(0);
        }
        if (struct.isSetDisplayName()) {
            optionals.set(1);
        }
        if (struct.isSetPictureUrl()) {
            optionals.set(2);
        }
        if (struct.isSetStatusMessage()) {
            optionals.set(3);
        }
        if (struct.isSetThumbnailUrl()) {
            optionals.set(4);
        }
        if (struct.isSetFavorite()) {
            optionals.set(5);
        }
        if (struct.isSetRank()) {
            optionals.set(6);
        }
        if (struct.isSetOrigin()) {
            optionals.set(7);
        }

        oprot.a(optionals, 8);
        if (struct.isSetMid()) {
            oprot.a(struct.mid);
        }
        if (struct.isSetDisplayName()) {
            oprot.a(struct.displayName);
        }
        if (struct.isSetPictureUrl()) {
            oprot.a(struct.pictureUrl);
        }
        if (struct.isSetStatusMessage()) {
            oprot.a(struct.statusMessage);
        }
        if (struct.isSetThumbnailUrl()) {
            oprot.a(struct.thumbnailUrl);
        }
        if (struct.isSetFavorite()) {
            oprot.a(struct.favorite);
        }
        if (struct.isSetRank()) {
            oprot.a(struct.rank);
        }
        if (struct.isSetOrigin()) {
            oprot.a(struct.origin.getValue());
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        BuddyContact struct = (BuddyContact) base;
        org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
        // Values must be consumed in the order they were written; reading one out of order would
        // shift every later value.
        BitSet optionals = iprot.b(8);
        if (optionals.get(0)) {
            struct.mid = iprot.r();
        }
        if (optionals.get(1)) {
            struct.displayName = iprot.r();
        }
        if (optionals.get(2)) {
            struct.pictureUrl = iprot.r();
        }
        if (optionals.get(3)) {
            struct.statusMessage = iprot.r();
        }
        if (optionals.get(4)) {
            struct.thumbnailUrl = iprot.r();
        }
        if (optionals.get(5)) {
            struct.favorite = iprot.l();
            // Raising the isset flags keeps isSetFavorite and isSetRank true after a read, so
            // writing the same struct again sends them.
            struct.setFavoriteIsSet();
        }
        if (optionals.get(6)) {
            struct.rank = iprot.o();
            struct.setRankIsSet();
        }
        if (optionals.get(7)) {
            struct.origin = BeaconOrigin.findByValue(iprot.o());
        }
    }
}
