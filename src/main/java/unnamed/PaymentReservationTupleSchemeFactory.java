/*
 * Hands out a new PaymentReservationTupleScheme on every getScheme call; the marker byte is
 * ignored.
 */
package unnamed;

final class PaymentReservationTupleSchemeFactory
        implements SchemeFactory
{

    private PaymentReservationTupleSchemeFactory()
    {
    }

    PaymentReservationTupleSchemeFactory(byte marker)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new PaymentReservationTupleScheme((byte)0);
    }

}
