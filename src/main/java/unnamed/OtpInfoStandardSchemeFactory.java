/*
 * Supplies a new OtpInfoStandardScheme on each getScheme call, so no scheme object is shared
 * between calls.
 */
package unnamed;

final class OtpInfoStandardSchemeFactory
    implements SchemeFactory
{

    private OtpInfoStandardSchemeFactory()
    {
    }

    OtpInfoStandardSchemeFactory(byte ignored)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new OtpInfoStandardScheme((byte)0);
    }
}
