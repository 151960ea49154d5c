/*
 * Supplies a new GetE2EEPublicKeyArgsStandardScheme on each getScheme call; GetE2EEPublicKeyArgs
 * registers it under StandardScheme.
 */
package unnamed;

final class GetE2EEPublicKeyArgsStandardSchemeFactory
    implements SchemeFactory
{
    @Override
    public final IScheme getScheme()
    {
        return new GetE2EEPublicKeyArgsStandardScheme((byte)0);
    }

    private GetE2EEPublicKeyArgsStandardSchemeFactory()
    {
    }

    GetE2EEPublicKeyArgsStandardSchemeFactory(byte marker)
    {
        this();
    }
}
