/*
 * Creates a new VerifyIdentityCredentialResultStandardScheme per getScheme call;
 * VerifyIdentityCredentialResult registers this factory under StandardScheme.
 */
package unnamed;

final class StandardSchemeFactory3
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new VerifyIdentityCredentialResultStandardScheme((byte)0);
    }

    private StandardSchemeFactory3()
    {
    }

    StandardSchemeFactory3(byte marker)
    {
        this();
    }
}
