/*
 * Names the my_home_status table, keyed by mid, which holds a cover, recent photos, and expiry
 * times and new-post flags for the home screen and for talk rooms.
 */
package unnamed;

public final class MyHomeStatusTable
    implements TimelineTable
{

    @Override
    public final String getTableName()
    {
        return "my_home_status";
    }

    @Override
    public final String getCreateSql()
    {
        // Each expiry time and new-post counter is NOT NULL and defaults to 0 when an insert
        // leaves it out.
        return "CREATE TABLE IF NOT EXISTS my_home_status("
                + "mid TEXT PRIMARY KEY,"
                + "expire_time INTEGER NOT NULL DEFAULT 0,"
                + "cover TEXT,"
                + "new_post INTEGER NOT NULL DEFAULT 0,"
                + "expire_time_for_talk_room INTEGER NOT NULL DEFAULT 0,"
                + "new_post_for_talk_room INTEGER NOT NULL DEFAULT 0,"
                + "recent_photos TEXT)";
    }

}
