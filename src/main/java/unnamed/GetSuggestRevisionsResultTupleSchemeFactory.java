/*
 * Gives the getSuggestRevisions result a new tuple scheme on each getScheme call; the result keeps
 * one instance of this factory under TupleScheme.
 */
package unnamed;

final class GetSuggestRevisionsResultTupleSchemeFactory
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new GetSuggestRevisionsResultTupleScheme((byte)0);
    }

    private GetSuggestRevisionsResultTupleSchemeFactory()
    {
    }

    GetSuggestRevisionsResultTupleSchemeFactory(byte byte0)
    {
        this();
    }
}
