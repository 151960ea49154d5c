/*
 * Hands out a fresh VerifyIdentityCredentialArgsStandardScheme on each getScheme call;
 * VerifyIdentityCredentialArgs registers it under StandardScheme.
 */
package unnamed;

final class StandardSchemeFactory2
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new VerifyIdentityCredentialArgsStandardScheme((byte)0);
    }

    private StandardSchemeFactory2()
    {
    }

    StandardSchemeFactory2(byte marker)
    {
        this();
    }
}
