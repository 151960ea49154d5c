/*
 * Gives AuthenticateUsingBalanceExArgs a new tuple scheme on each getScheme call. It is the
 * SCHEMES entry for TupleScheme.
 */
package unnamed;

final class AuthenticateUsingBalanceExArgsTupleSchemeFactory implements SchemeFactory
{

    private AuthenticateUsingBalanceExArgsTupleSchemeFactory()
    {
    }

    AuthenticateUsingBalanceExArgsTupleSchemeFactory(byte ignored)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new AuthenticateUsingBalanceExArgsTupleScheme((byte) 0);
    }

}
