/*
 * Gives AuthPasswordResult a new tuple scheme on each getScheme call. It is registered in SCHEMES
 * under TupleScheme.
 */
package unnamed;

final class AuthPasswordResultTupleSchemeFactory implements SchemeFactory
{

    private AuthPasswordResultTupleSchemeFactory()
    {
    }

    AuthPasswordResultTupleSchemeFactory(byte ignored)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new AuthPasswordResultTupleScheme((byte) 0);
    }

}
