/*
 * Gives the getSuggestRevisions arguments a new tuple scheme on each getScheme call; the struct
 * keeps one instance of this factory under TupleScheme.
 */
package unnamed;

final class GetSuggestRevisionsArgsTupleSchemeFactory
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new GetSuggestRevisionsArgsTupleScheme((byte)0);
    }

    private GetSuggestRevisionsArgsTupleSchemeFactory()
    {
    }

    GetSuggestRevisionsArgsTupleSchemeFactory(byte byte0)
    {
        this();
    }
}
