/*
 * Encodes the result as a two-bit presence mask (success is bit 0, error is bit 1) followed by
 * each present struct in that order, with no field headers. read rebuilds the fields in the same
 * order, so the two methods must change together. Unlike the standard scheme, neither direction
 * calls validate.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class FindContactByUserTicketResultTupleScheme extends TupleScheme {
    private FindContactByUserTicketResultTupleScheme() {
    }

    FindContactByUserTicketResultTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void write(TProtocol prot, TBase struct) {
        FindContactByUserTicketResult _struct = (FindContactByUserTicketResult) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (_struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (_struct.isSetError()) {
            optionals.set(1);
        }
        // The width of 2 must match readBitSet(2) in read.
        oprot.writeBitSet(optionals, 2);
        if (_struct.isSetSuccess()) {
            _struct.success.write(oprot);
        }
        if (_struct.isSetError()) {
            _struct.error.write(oprot);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) throws TProtocolException {
        FindContactByUserTicketResult _struct = (FindContactByUserTicketResult) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            _struct.success = new Contact3();
            _struct.success.read(iprot);
        }
        // A cleared bit leaves the field as it was before the call.
        if (incoming.get(1)) {
            _struct.error = new ServiceException();
            _struct.error.read(iprot);
        }
    }

}
