/*
 * Writes a one-bit presence mask, then the string only when it is set, and reads them back in the
 * same order. The mask width and bit position must agree between write and read.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class FindContactByUserTicketArgsTupleScheme extends TupleScheme {
    private FindContactByUserTicketArgsTupleScheme() {
    }

    FindContactByUserTicketArgsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void write(TProtocol prot, TBase struct) {
        FindContactByUserTicketArgs _struct = (FindContactByUserTicketArgs) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (_struct.isSetTicketIdWithTag()) {
            optionals.set(0);
        }
        // The width of 1 pairs with readBitSet(1) in read.
        oprot.writeBitSet(optionals, 1);
        if (_struct.isSetTicketIdWithTag()) {
            oprot.writeString(_struct.ticketIdWithTag);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
        FindContactByUserTicketArgs _struct = (FindContactByUserTicketArgs) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(1);
        // A cleared bit leaves the field untouched rather than resetting it to null.
        if (incoming.get(0)) {
            _struct.ticketIdWithTag = iprot.readString();
        }
    }

}
