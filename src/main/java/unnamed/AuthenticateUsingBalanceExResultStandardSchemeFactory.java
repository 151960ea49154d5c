/*
 * Gives AuthenticateUsingBalanceExResult a new standard scheme on each getScheme call. It is the
 * SCHEMES entry for StandardScheme.
 */
package unnamed;

final class AuthenticateUsingBalanceExResultStandardSchemeFactory implements SchemeFactory
{

    private AuthenticateUsingBalanceExResultStandardSchemeFactory()
    {
    }

    AuthenticateUsingBalanceExResultStandardSchemeFactory(byte ignored)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new AuthenticateUsingBalanceExResultStandardScheme((byte) 0);
    }

}
