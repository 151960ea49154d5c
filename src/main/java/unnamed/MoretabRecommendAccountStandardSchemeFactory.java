/*
 * Returns a new MoretabRecommendAccountStandardScheme on each getScheme call;
 * MoretabRecommendAccount registers this factory under StandardScheme.class.
 */
package unnamed;

final class MoretabRecommendAccountStandardSchemeFactory
    implements SchemeFactory
{

    private MoretabRecommendAccountStandardSchemeFactory()
    {
    }

    MoretabRecommendAccountStandardSchemeFactory(byte ignored)
    {
        this();
    }

    @Override
    public final IScheme getScheme()
    {
        return new MoretabRecommendAccountStandardScheme((byte)0);
    }
}
