/*
 * Encodes UnblockContactResult in Thrift's tuple form, where a one-bit presence mask replaces
 * field headers. write sets bit 0 when success is present and then writes the nested struct. read
 * takes the mask first and builds and reads a ServiceException only when bit 0 is set.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class UnblockContactResultTupleScheme extends TupleScheme {
    @Override
    public final void write(final TProtocol prot, final TBase base) {
        final UnblockContactResult struct = (UnblockContactResult)base;
        final TTupleProtocol oprot = (TTupleProtocol)prot;
        final BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // Width 1 must match readBitSet(1) on the read side; otherwise the mask and the payload
        // that follows fall out of step.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
            struct.success.write(oprot);
        }
    }

    @Override
    public final void read(final TProtocol prot, final TBase base) throws TProtocolException {
        final UnblockContactResult struct = (UnblockContactResult)base;
        final TTupleProtocol iprot = (TTupleProtocol)prot;
        final BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
            (struct.success = new ServiceException()).read(iprot);
        }
    }

    private UnblockContactResultTupleScheme() {
    }

    UnblockContactResultTupleScheme(final byte ignored) {
        this();
    }
}
