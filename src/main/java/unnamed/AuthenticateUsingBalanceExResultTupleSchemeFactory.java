/*
 * Gives AuthenticateUsingBalanceExResult a new tuple scheme on each getScheme call. It is the
 * SCHEMES entry for TupleScheme.
 */
package unnamed;

final class AuthenticateUsingBalanceExResultTupleSchemeFactory implements SchemeFactory
{

    private AuthenticateUsingBalanceExResultTupleSchemeFactory()
    {
    }

    AuthenticateUsingBalanceExResultTupleSchemeFactory(byte ignored)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new AuthenticateUsingBalanceExResultTupleScheme((byte) 0);
    }

}
