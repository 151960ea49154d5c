/*
 * Supplies a new GetE2EEPublicKeyResultStandardScheme on each getScheme call;
 * GetE2EEPublicKeyResult registers it under StandardScheme.
 */
package unnamed;

final class GetE2EEPublicKeyResultStandardSchemeFactory
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new GetE2EEPublicKeyResultStandardScheme((byte)0);
    }

    private GetE2EEPublicKeyResultStandardSchemeFactory()
    {
    }

    GetE2EEPublicKeyResultStandardSchemeFactory(byte marker)
    {
        this();
    }
}
