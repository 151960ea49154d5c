/*
 * Pairs a SQL selection string with the positional arguments built by buildWhereClause.
 */
package unnamed;

final class WhereClause
{
    final String selection;
    final String[] args;

    public WhereClause(String selection, String[] args)
    {
        this.selection = selection;
        this.args = args;
    }
}
