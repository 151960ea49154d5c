/*
 * Tuple form of BuyCoinProductArgs: a one-bit presence set is written first, then the reservation
 * only when bit 0 is set. read must consume the same bit width in the same order that write
 * produced. Both methods cast the protocol to TTupleProtocol, so any other protocol throws
 * ClassCastException.
 */
package unnamed;

import java.util.BitSet;

final class BuyCoinProductArgsTupleScheme extends TupleScheme {
    private BuyCoinProductArgsTupleScheme() {
    }

    BuyCoinProductArgsTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) {
        BuyCoinProductArgs buycoinproductargs = (BuyCoinProductArgs) tbase;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (buycoinproductargs.isSetPaymentReservation()) {
            bitSet.set(0);
        }
        // Width 1 matches the b(1) call in read; changing one without the other breaks the round
        // trip.
        tupleProtocol.a(bitSet, 1);
        if (buycoinproductargs.isSetPaymentReservation()) {
            buycoinproductargs.paymentReservation.write(tupleProtocol);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) throws org.apache.thrift.protocol.TProtocolException {
        BuyCoinProductArgs buycoinproductargs = (BuyCoinProductArgs) tbase;
        org.apache.thrift.protocol.TTupleProtocol tupleProtocol = (org.apache.thrift.protocol.TTupleProtocol) protocol;
        if (tupleProtocol.b(1).get(0)) {
            buycoinproductargs.paymentReservation = new PaymentReservation();
            buycoinproductargs.paymentReservation.read(tupleProtocol);
        }
    }
}
