/*
 * Writes and reads the two optional fields of a SyncContactBySnsIdsResult, a list of
 * SnsContactInfo named success and a ServiceException named error, in the compact tuple form.
 * write first records which fields are set in a two-bit set and then writes only those values.
 * read consumes that bit set first and fills only the flagged fields, so both sides must use the
 * same bit order.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Tuple encoding of SyncContactBySnsIdsResult: a bit set of the fields present, then their values in field order.
 */
final class SyncContactBySnsIdsResultTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        SyncContactBySnsIdsResult struct = (SyncContactBySnsIdsResult) base;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit 0 stands for success and bit 1 for error; read tests the same bits in the same
        // order.
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (struct.isSetError()) {
            optionals.set(1);
        }
        oprot.writeBitSet(optionals, 2);
        if (optionals.get(0)) {
            // Only the count goes before the elements, with no element type byte, so read has to
            // supply the element type itself.
            oprot.writeI32(struct.success.size());
            for (SnsContactInfo _elem1 : struct.success) {
                _elem1.write(oprot);
            }
        }
        if (optionals.get(1)) {
            struct.error.write(oprot);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TProtocolException {
        SyncContactBySnsIdsResult struct = (SyncContactBySnsIdsResult) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            // A header is built around the count read from the stream, and the loop reads one
            // SnsContactInfo per pass until _i3 reaches _h2.b.
            TList _h2 = new TList((byte) 12, iprot.readI32());
            struct.success = new ArrayList<SnsContactInfo>(_h2.b);
            for (int _i3 = 0; _i3 < _h2.b; ++_i3) {
                SnsContactInfo _e4;
                _e4 = new SnsContactInfo();
                _e4.read(iprot);
                struct.success.add(_e4);
            }
        }
        if (incoming.get(1)) {
            // A fresh ServiceException is created before reading, so any earlier error object is
            // replaced rather than filled in.
            struct.error = new ServiceException();
            struct.error.read(iprot);
        }
    }
}
