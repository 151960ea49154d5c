/*
 * Names the privacy group table: one row per gid, with its name, member count, server and local
 * member-update values, and order number.
 */
package unnamed;

public final class PrivacyGroupsTable
    implements TimelineTable
{

    @Override
    public final String getTableName()
    {
        return "home_privacy_groups";
    }

    @Override
    public final String getCreateSql()
    {
        // There is no IF NOT EXISTS, so this runs only on a fresh database or after the table is
        // dropped.
        return "CREATE TABLE home_privacy_groups ("
                + "gid INTEGER PRIMARY KEY NOT NULL, "
                + "name TEXT, "
                + "member_count INTEGER , "
                + "server_member_updated INTEGER, "
                + "local_member_updated INTEGER, "
                + "order_no INTEGER "
                + ")";
    }

}
