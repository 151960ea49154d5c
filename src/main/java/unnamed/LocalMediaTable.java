/*
 * Describes the table of local media files: one row per object id, with its post, path, size and
 * EXIF orientation.
 */
package unnamed;

public final class LocalMediaTable
    implements TimelineTable
{

    @Override
    public final String getTableName()
    {
        return "home_local_media_info";
    }

    @Override
    public final String getCreateSql()
    {
        // IF NOT EXISTS lets MyHomeDatabase's upgrade run this after the table may already exist.
        // An orientation that is not given is stored as 0.
        return "CREATE TABLE IF NOT EXISTS home_local_media_info ("
                + "object_id TEXT PRIMARY KEY NOT NULL, "
                + "post_id TEXT, "
                + "local_path TEXT NOT NULL, "
                + "file_size INTEGER, "
                + "exif_orientation_degrees INTEGER DEFAULT 0 "
                + ")";
    }

}
