/*
 * Creates a new VerifyIdentityCredentialResultTupleScheme per getScheme call;
 * VerifyIdentityCredentialResult registers this factory under TupleScheme.
 */
package unnamed;

final class TupleSchemeFactory2
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new VerifyIdentityCredentialResultTupleScheme((byte)0);
    }

    private TupleSchemeFactory2()
    {
    }

    TupleSchemeFactory2(byte marker)
    {
        this();
    }
}
