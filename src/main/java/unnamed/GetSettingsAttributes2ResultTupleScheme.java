/*
 * Encodes GetSettingsAttributes2Result for the tuple protocol with no field tags: a two-bit
 * presence mask first, then only the present fields, success before error. read mirrors write step
 * for step, so the mask width and the field order must stay the same on both sides.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetSettingsAttributes2ResultTupleScheme extends TupleScheme {
    @Override
	public final void write(TProtocol prot, TBase struct) {
        GetSettingsAttributes2Result structz = (GetSettingsAttributes2Result) struct;

        TTupleProtocol tup = (TTupleProtocol) prot;

        BitSet bitset = new BitSet();
        if (structz.isSetSuccess()) {
            bitset.set(0);
        }
        if (structz.isSetError()) {
            bitset.set(1);
        }
        // For example, with only error set the mask is {1} and the error struct follows alone; the
        // reader sees bit 0 clear and goes straight to error.
        tup.writeBitSet(bitset, 2);
        if (structz.isSetSuccess()) {
            structz.success.write(tup);
        }
        if (structz.isSetError()) {
            structz.error.write(tup);
        }
    }

    @Override
	public final void read(TProtocol prot, TBase sstruct) throws TProtocolException {
        GetSettingsAttributes2Result struct = (GetSettingsAttributes2Result) sstruct;
        TTupleProtocol tup = (TTupleProtocol) prot;

        // The width 2 matches write. A clear bit leaves that field of the target untouched, so it
        // is not reset to null.
        BitSet bits = tup.readBitSet(2);
        if (bits.get(0)) {
            struct.success = new Settings2();
            struct.success.read(tup);
        }
        if (bits.get(1)) {
            struct.error = new ServiceException();
            struct.error.read(tup);
        }
    }

    private GetSettingsAttributes2ResultTupleScheme() {}

    GetSettingsAttributes2ResultTupleScheme(byte b) {
        this();
    }
}
