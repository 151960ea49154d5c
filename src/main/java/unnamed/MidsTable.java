/*
 * Names the mids table, which has a single text mid column that is its primary key.
 */
package unnamed;

public final class MidsTable
    implements TimelineTable
{

    @Override
    public final String getTableName()
    {
        return "mids";
    }

    @Override
    public final String getCreateSql()
    {
        // There is no IF NOT EXISTS, so this must only run on a database without the table.
        return "CREATE TABLE mids (" +
                "mid TEXT PRIMARY KEY NOT NULL" +
                ")";
    }

}
