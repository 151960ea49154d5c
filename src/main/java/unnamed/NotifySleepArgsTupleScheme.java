/*
 * Compact format for the sleep arguments: a two-bit set names which of lastRev and badge follow,
 * then only those values without tags. A field whose flag is clear is not sent even if it holds a
 * value, and on reading an absent field keeps what it held with its flag clear.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class NotifySleepArgsTupleScheme extends TupleScheme {

    private NotifySleepArgsTupleScheme() {
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
        NotifySleepArgs struct2 = (NotifySleepArgs)struct;
        TTupleProtocol iprot = (TTupleProtocol)prot;
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            struct2.lastRev = iprot.readI64();
            struct2.setLastRevIsSet();
        }
        if (incoming.get(1)) {
            struct2.badge = iprot.readI32();
            struct2.setBadgeIsSet();
        }

    }

    @Override
    public final void write(TProtocol prot, TBase struct) {
        NotifySleepArgs struct2 = (NotifySleepArgs)struct;
        TTupleProtocol oprot = (TTupleProtocol)prot;
        BitSet optionals = new BitSet();
        if (struct2.isSetLastRev()) {
            optionals.set(0);
        }
        if (struct2.isSetBadge()) {
            optionals.set(1);
        }
        // Example: with only badge set this writes bit 1 alone then one int; the reader reads no
        // long and sets only the badge flag.
        oprot.writeBitSet(optionals, 2);
        if (struct2.isSetLastRev()) {
            oprot.writeI64(struct2.lastRev);
        }
        if (struct2.isSetBadge()) {
            oprot.writeI32(struct2.badge);
        }
    }

    NotifySleepArgsTupleScheme (byte b) {
        this();
    }
}
