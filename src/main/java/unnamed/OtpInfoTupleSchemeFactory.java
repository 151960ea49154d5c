/*
 * Supplies a new OtpInfoTupleScheme on each getScheme call, so no scheme object is shared between
 * calls.
 */
package unnamed;

final class OtpInfoTupleSchemeFactory
    implements SchemeFactory
{

    private OtpInfoTupleSchemeFactory()
    {
    }

    OtpInfoTupleSchemeFactory(byte ignored)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new OtpInfoTupleScheme((byte)0);
    }
}
