/*
 * Gives the getSuggestIncrements result a new standard scheme on each getScheme call; the result
 * keeps one instance of this factory in its schemes map.
 */
package unnamed;

final class GetSuggestIncrementsResultStandardSchemeFactory
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new GetSuggestIncrementsResultStandardScheme((byte)0);
    }

    private GetSuggestIncrementsResultStandardSchemeFactory()
    {
    }

    GetSuggestIncrementsResultStandardSchemeFactory(byte byte0)
    {
        this();
    }
}
