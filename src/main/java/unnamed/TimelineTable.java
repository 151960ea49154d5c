/*
 * One table in the timeline databases: its name, used for DROP, and its CREATE statement.
 */
package unnamed;

public interface TimelineTable
{

    public abstract String getTableName();

    public abstract String getCreateSql();

}
