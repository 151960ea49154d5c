/*
 * Creates a new VerifyIdentityCredentialArgsTupleScheme per getScheme call;
 * VerifyIdentityCredentialArgs registers this factory under TupleScheme.
 */
package unnamed;

final class TupleSchemeFactory
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new VerifyIdentityCredentialArgsTupleScheme((byte)0);
    }

    private TupleSchemeFactory()
    {
    }

    TupleSchemeFactory(byte marker)
    {
        this();
    }
}
