/*
 * Column names of the obs_local_cache table, in the projection order ObsLocalCache queries with;
 * they must match createTable.
 */
package jp.quatenex.line.androig.obs.net;

import android.provider.BaseColumns;

final class LocalCacheColumns implements BaseColumns
{
    public static final String[] COLUMNS = {
            "_id",
            "oid",
            "from_value",
            "type_value",
            "file_path",
            "file_size",
            "file_sampling",
            "time_stamp"
    };
}
