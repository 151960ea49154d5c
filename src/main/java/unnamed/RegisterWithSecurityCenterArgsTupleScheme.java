/*
 * Reads and writes a RegisterWithSecurityCenterArgs in tuple form. The writer a sends a six-bit
 * presence set, one bit per field in id order, then only the present values in that same order,
 * with no field ids or codes. The reader b reads the six bits back and pulls values in the same
 * order, so writer and reader must agree exactly on bit positions, count and order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding of registerWithSecurityCenter_args: a presence bitmap, then the present values in id order.
 */
final class RegisterWithSecurityCenterArgsTupleScheme extends TupleScheme {
    private RegisterWithSecurityCenterArgsTupleScheme() {
    }

    RegisterWithSecurityCenterArgsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        RegisterWithSecurityCenterArgs s = (RegisterWithSecurityCenterArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // Example: with only countryCode and pin set, bits 2 and 5 are on, and the stream holds
        // the bit set, then countryCode, then pin.
        BitSet bitSet = new BitSet();
        if (s.isSetSecurityCenterType()) {
            bitSet.set(0);
        }
        if (s.isSetSecurityCenterCode()) {
            bitSet.set(1);
        }
        if (s.isSetCountryCode()) {
            bitSet.set(2);
        }
        if (s.isSetUdidHash()) {
            bitSet.set(3);
        }
        if (s.isSetRegion()) {
            bitSet.set(4);
        }
        if (s.isSetPin()) {
            bitSet.set(5);
        }
        // The width 6 must match readBitSet(6) in b; it is the only thing telling the reader how
        // many presence bits to take.
        tuple.writeBitSet(bitSet, 6);
        if (s.isSetSecurityCenterType()) {
            tuple.writeI32(s.securityCenterType.getValue());
        }
        if (s.isSetSecurityCenterCode()) {
            tuple.writeString(s.securityCenterCode);
        }
        if (s.isSetCountryCode()) {
            tuple.writeString(s.countryCode);
        }
        if (s.isSetUdidHash()) {
            tuple.writeString(s.udidHash);
        }
        if (s.isSetRegion()) {
            s.region.b(tuple);
        }
        if (s.isSetPin()) {
            tuple.writeString(s.pin);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        RegisterWithSecurityCenterArgs s = (RegisterWithSecurityCenterArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // Fields whose bit is off are not touched, so a reused target keeps any earlier values in
        // them.
        BitSet bitSet = tuple.readBitSet(6);
        if (bitSet.get(0)) {
            s.securityCenterType = SnsIdType.findByValue(tuple.readI32());
        }
        if (bitSet.get(1)) {
            s.securityCenterCode = tuple.readString();
        }
        if (bitSet.get(2)) {
            s.countryCode = tuple.readString();
        }
        if (bitSet.get(3)) {
            s.udidHash = tuple.readString();
        }
        if (bitSet.get(4)) {
            s.region = new Region();
            s.region.a(tuple);
        }
        if (bitSet.get(5)) {
            s.pin = tuple.readString();
        }
    }
}
