/*
 * Hands out a new PaymentReservationStandardScheme on every getScheme call; the marker byte in its
 * constructor is ignored.
 */
package unnamed;

final class PaymentReservationStandardSchemeFactory
        implements SchemeFactory
{

    private PaymentReservationStandardSchemeFactory()
    {
    }

    PaymentReservationStandardSchemeFactory(byte marker)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new PaymentReservationStandardScheme((byte)0);
    }

}
