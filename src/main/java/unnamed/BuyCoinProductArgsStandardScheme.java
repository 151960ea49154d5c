/*
 * Reads and writes BuyCoinProductArgs on a standard protocol. read loops over incoming fields
 * until the end marker and keeps only field 2 with type 12, then validates the result. write
 * validates first and emits the reservation only when it is non-null.
 */
package unnamed;

final class BuyCoinProductArgsStandardScheme extends StandardScheme {
    private BuyCoinProductArgsStandardScheme() {
    }

    BuyCoinProductArgsStandardScheme(byte b) {
        this();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) throws org.apache.thrift.protocol.TProtocolException {
        BuyCoinProductArgs buycoinproductargs = (BuyCoinProductArgs) tbase;
        protocol.f();
        while (true) {
            org.apache.thrift.protocol.TField field = protocol.h();
            // a field of type 0 marks the end of the struct
            if (field.b == 0) {
                break;
            }
            switch (field.c) {
                // 2 is the id in PAYMENT_RESERVATION_FIELD_DESC. A second field 2 in the same
                // struct replaces the reservation read before it.
                case 2:
                    // 12 is the type given in the field descriptor. Any other type is not stored;
                    // it goes to TProtocolUtil.a and the loop moves on.
                    if (field.b != 12) {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                        break;
                    }
                    buycoinproductargs.paymentReservation = new PaymentReservation();
                    buycoinproductargs.paymentReservation.read(protocol);
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    break;
            }
        }
        protocol.g();
        buycoinproductargs.validate();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tbase) {
        BuyCoinProductArgs buycoinproductargs = (BuyCoinProductArgs) tbase;
        buycoinproductargs.validate();
        protocol.a();
        // A null reservation writes no field at all, so a reader of these bytes leaves it null.
        if (buycoinproductargs.paymentReservation != null) {
            protocol.a(BuyCoinProductArgs.PAYMENT_RESERVATION_FIELD_DESC);
            buycoinproductargs.paymentReservation.write(protocol);
        }
        protocol.c();
        protocol.b();
    }
}
