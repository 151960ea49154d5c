/*
 * Gives AuthenticateUsingBalanceExArgs a new standard scheme on each getScheme call. It is the
 * SCHEMES entry for StandardScheme.
 */
package unnamed;

final class AuthenticateUsingBalanceExArgsStandardSchemeFactory implements SchemeFactory
{

    private AuthenticateUsingBalanceExArgsStandardSchemeFactory()
    {
    }

    AuthenticateUsingBalanceExArgsStandardSchemeFactory(byte ignored)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new AuthenticateUsingBalanceExArgsStandardScheme((byte) 0);
    }

}
