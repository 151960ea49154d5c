/*
 * Packs the registration args compactly: a two-bit set says which fields follow, then only the set
 * strings, with no ids or type tags. Reader and writer must agree on bit 0 meaning udidHash and
 * bit 1 the application type, and on writing the values in that order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class NotifyRegistrationCompleteArgsTupleScheme extends TupleScheme {

    private NotifyRegistrationCompleteArgsTupleScheme() {
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
        NotifyRegistrationCompleteArgs struct2 = (NotifyRegistrationCompleteArgs) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Width 2 must match the writeBitSet call; example: with only the application type set,
        // bit 1 alone is on and one string is read, into applicationTypeWithExtensions.
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            struct2.udidHash = iprot.readString();
        }
        if (incoming.get(1)) {
            struct2.applicationTypeWithExtensions = iprot.readString();
        }
    }

    @Override
    public final void write(TProtocol prot, TBase struct) {
        NotifyRegistrationCompleteArgs struct2 = (NotifyRegistrationCompleteArgs) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct2.isSetUdidHash()) {
            optionals.set(0);
        }
        if (struct2.isSetApplicationTypeWithExtensions()) {
            optionals.set(1);
        }
        oprot.writeBitSet(optionals, 2);
        if (struct2.isSetUdidHash()) {
            oprot.writeString(struct2.udidHash);
        }
        if (struct2.isSetApplicationTypeWithExtensions()) {
            oprot.writeString(struct2.applicationTypeWithExtensions);
        }
    }

    NotifyRegistrationCompleteArgsTupleScheme(byte b) {
        this();
    }
}
