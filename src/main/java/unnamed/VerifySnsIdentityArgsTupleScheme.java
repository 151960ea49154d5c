/*
 * Converts verifySnsIdentity arguments over a TTupleProtocol without any field headers. The writer
 * a sets bits 0 to 5 for fields whose isSet check passes, writes those six bits, then writes only
 * those values. The reader b reads six bits back and consumes one value per set bit in the same
 * order. Nothing on the wire names a field, so bit positions, width and order must stay identical
 * on both sides.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding of verifySnsIdentity_args: a presence bitmap, then the present values in id order.
 */
final class VerifySnsIdentityArgsTupleScheme extends TupleScheme {
    private VerifySnsIdentityArgsTupleScheme() {
    }

    VerifySnsIdentityArgsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        VerifySnsIdentityArgs s = (VerifySnsIdentityArgs) struct;
        // The cast throws ClassCastException for any protocol that is not a TTupleProtocol.
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (s.isSetSnsIdType()) {
            bitSet.set(0);
        }
        if (s.isSetSnsAccessToken()) {
            bitSet.set(1);
        }
        if (s.isSetUdidHash()) {
            bitSet.set(2);
        }
        if (s.isSetNetworkCode()) {
            bitSet.set(3);
        }
        if (s.isSetRegion()) {
            bitSet.set(4);
        }
        if (s.isSetLocale()) {
            bitSet.set(5);
        }
        // Width 6 must match readBitSet(6) in b. For example, with only snsAccessToken and region
        // set, bits 1 and 4 are on, followed by the token string and then the region.
        tuple.writeBitSet(bitSet, 6);
        if (s.isSetSnsIdType()) {
            tuple.writeI32(s.snsIdType.getValue());
        }
        if (s.isSetSnsAccessToken()) {
            tuple.writeString(s.snsAccessToken);
        }
        if (s.isSetUdidHash()) {
            tuple.writeString(s.udidHash);
        }
        if (s.isSetNetworkCode()) {
            tuple.writeString(s.networkCode);
        }
        if (s.isSetRegion()) {
            s.region.b(tuple);
        }
        if (s.isSetLocale()) {
            tuple.writeString(s.locale);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        VerifySnsIdentityArgs s = (VerifySnsIdentityArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // Fields whose bits are clear keep their current values; the struct is not cleared first.
        BitSet bitSet = tuple.readBitSet(6);
        if (bitSet.get(0)) {
            s.snsIdType = SnsIdType.findByValue(tuple.readI32());
        }
        if (bitSet.get(1)) {
            s.snsAccessToken = tuple.readString();
        }
        if (bitSet.get(2)) {
            s.udidHash = tuple.readString();
        }
        if (bitSet.get(3)) {
            s.networkCode = tuple.readString();
        }
        if (bitSet.get(4)) {
            s.region = new Region();
            s.region.a(tuple);
        }
        if (bitSet.get(5)) {
            s.locale = tuple.readString();
        }
    }
}
