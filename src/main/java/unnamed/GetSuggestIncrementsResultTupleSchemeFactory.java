/*
 * Gives the getSuggestIncrements result a new tuple scheme on each getScheme call; the result
 * keeps one instance of this factory under TupleScheme.
 */
package unnamed;

final class GetSuggestIncrementsResultTupleSchemeFactory
    implements SchemeFactory
{

    @Override
    public final IScheme getScheme()
    {
        return new GetSuggestIncrementsResultTupleScheme((byte)0);
    }

    private GetSuggestIncrementsResultTupleSchemeFactory()
    {
    }

    GetSuggestIncrementsResultTupleSchemeFactory(byte byte0)
    {
        this();
    }
}
