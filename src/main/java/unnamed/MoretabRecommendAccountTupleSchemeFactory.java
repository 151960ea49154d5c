/*
 * Returns a new MoretabRecommendAccountTupleScheme on each getScheme call; MoretabRecommendAccount
 * registers this factory under TupleScheme.class.
 */
package unnamed;

final class MoretabRecommendAccountTupleSchemeFactory
    implements SchemeFactory
{

    private MoretabRecommendAccountTupleSchemeFactory()
    {
    }

    MoretabRecommendAccountTupleSchemeFactory(byte ignored)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new MoretabRecommendAccountTupleScheme((byte)0);
    }
}
