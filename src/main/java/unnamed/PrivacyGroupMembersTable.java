/*
 * Names the table that links privacy group ids to member mids.
 */
package unnamed;

public final class PrivacyGroupMembersTable
    implements TimelineTable
{

    @Override
    public final String getTableName()
    {
        return "home_privacy_group_members";
    }

    @Override
    public final String getCreateSql()
    {
        // The pair (gid, mid) is the key, so a member can belong to several groups but appears
        // only once in each.
        return "CREATE TABLE home_privacy_group_members (gid INTEGER NOT NULL, mid TEXT NOT NULL, PRIMARY KEY(gid, mid))";
    }

}
