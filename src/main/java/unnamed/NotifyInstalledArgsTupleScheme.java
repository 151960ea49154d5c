/*
 * Tuple scheme for the notify-installed arguments. A two-bit set marks which fields follow: bit 0
 * for udidHash, bit 1 for applicationTypeWithExtensions. Only the set strings are written after
 * it, in that order. No ids or types go on the wire, so read must use the same bit count and bit
 * order as write.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class NotifyInstalledArgsTupleScheme extends TupleScheme {
    @Override
    public final void write(TProtocol oprot, TBase struct) {
        NotifyInstalledArgs notifyInstalledArgs = (NotifyInstalledArgs) struct;
        TTupleProtocol tmpProt = (TTupleProtocol) oprot;
        BitSet bitSet = new BitSet();
        if (notifyInstalledArgs.isSetUdidHash()) {
            bitSet.set(0);
        }

        if (notifyInstalledArgs.isSetApplicationTypeWithExtensions()) {
            bitSet.set(1);
        }

        // Width 2 must match readBitSet(2) in read. For example, with only the second field set
        // the bits are {1} and exactly one string follows.
        tmpProt.writeBitSet(bitSet, 2);
        if (notifyInstalledArgs.isSetUdidHash()) {
            tmpProt.writeString(notifyInstalledArgs.udidHash);
        }

        if (notifyInstalledArgs.isSetApplicationTypeWithExtensions()) {
            tmpProt.writeString(notifyInstalledArgs.applicationTypeWithExtensions);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
        NotifyInstalledArgs notifyInstalledArgs = (NotifyInstalledArgs) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet bitSet = iprot.readBitSet(2);
        // A clear bit leaves that field untouched, so reading into an object that is already
        // filled keeps its old value.
        if (bitSet.get(0)) {
            notifyInstalledArgs.udidHash = iprot.r();
        }

        if (bitSet.get(1)) {
            notifyInstalledArgs.applicationTypeWithExtensions = iprot.r();
        }
    }
}
