/*
 * Moves a PaidCallUserRate in Thrift's tuple form: a four-bit presence mask, then only the present
 * fields in id order, with no per-field descriptors. write and read must agree on the bit
 * positions (0 countryCode, 1 rate, 2 rateDivision, 3 rateName) and on the order, since nothing
 * else tells read which values follow.
 */
package unnamed;

import java.util.BitSet;

final class PaidCallUserRateTupleScheme extends TupleScheme {
    private PaidCallUserRateTupleScheme() {
    }

    PaidCallUserRateTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tBase) {
        PaidCallUserRate paidCallUserRate = (PaidCallUserRate) tBase;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (paidCallUserRate.isSetCountryCode()) {
            bitSet.set(0);
        }
        // Unlike the standard scheme, this scheme includes rate only when its flag is set, so an
        // unset rate stays unset after a round trip.
        if (paidCallUserRate.isSetRate()) {
            bitSet.set(1);
        }
        if (paidCallUserRate.isSetRateDivision()) {
            bitSet.set(2);
        }
        if (paidCallUserRate.isSetRateName()) {
            bitSet.set(3);
        }
        tupleProtocol.a(bitSet, 4);
        if (paidCallUserRate.isSetCountryCode()) {
            tupleProtocol.a(paidCallUserRate.countryCode);
        }
        if (paidCallUserRate.isSetRate()) {
            tupleProtocol.a(paidCallUserRate.rate);
        }
        if (paidCallUserRate.isSetRateDivision()) {
            tupleProtocol.a(paidCallUserRate.rateDivision);
        }
        if (paidCallUserRate.isSetRateName()) {
            tupleProtocol.a(paidCallUserRate.rateName);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tBase) {
        PaidCallUserRate paidCallUserRate = (PaidCallUserRate) tBase;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        BitSet bitSet = tupleProtocol.b(4);
        if (bitSet.get(0)) {
            paidCallUserRate.countryCode = tupleProtocol.r();
        }
        if (bitSet.get(1)) {
            // Setting the flag keeps isSetRate true for a rate that arrived, matching the check
            // write made.
            paidCallUserRate.rate = tupleProtocol.o();
            paidCallUserRate.setRateIsSet();
        }
        if (bitSet.get(2)) {
            paidCallUserRate.rateDivision = tupleProtocol.r();
        }
        if (bitSet.get(3)) {
            paidCallUserRate.rateName = tupleProtocol.r();
        }
    }
}
