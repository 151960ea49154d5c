/*
 * Gives the getSuggestRevisions arguments a new standard scheme on each getScheme call; the struct
 * keeps one instance of this factory in its schemes map.
 */
package unnamed;

final class GetSuggestRevisionsArgsStandardSchemeFactory
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new GetSuggestRevisionsArgsStandardScheme((byte)0);
    }

    private GetSuggestRevisionsArgsStandardSchemeFactory()
    {
    }

    GetSuggestRevisionsArgsStandardSchemeFactory(byte byte0)
    {
        this();
    }
}
