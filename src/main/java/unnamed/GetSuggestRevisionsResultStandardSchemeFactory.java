/*
 * Gives the getSuggestRevisions result a new standard scheme on each getScheme call; the result
 * keeps one instance of this factory in its schemes map.
 */
package unnamed;

final class GetSuggestRevisionsResultStandardSchemeFactory
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new GetSuggestRevisionsResultStandardScheme((byte)0);
    }

    private GetSuggestRevisionsResultStandardSchemeFactory()
    {
    }

    GetSuggestRevisionsResultStandardSchemeFactory(byte byte0)
    {
        this();
    }
}
