/*
 * Gives AuthPasswordResult a new standard scheme on each getScheme call. It is registered in
 * SCHEMES under StandardScheme.
 */
package unnamed;

final class AuthPasswordResultStandardSchemeFactory implements SchemeFactory
{

    private AuthPasswordResultStandardSchemeFactory()
    {
    }

    AuthPasswordResultStandardSchemeFactory(byte ignored)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new AuthPasswordResultStandardScheme((byte) 0);
    }

}
