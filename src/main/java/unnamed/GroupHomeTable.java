/*
 * Defines group_home with home_id as primary key, so each home has at most one row; every flag and
 * time column is NOT NULL defaulting to 0, so inserts that omit them store 0.
 */
package unnamed;

/**
 * group_home database table definition.
 */
public final class GroupHomeTable extends TableDef {

    public GroupHomeTable() {
        super(
                "group_home",
                "CREATE TABLE IF NOT EXISTS group_home(home_id TEXT PRIMARY KEY,mid TEXT,is_group INTEGER NOT NULL DEFAULT 0,is_note_newflag INTEGER NOT NULL DEFAULT 0,is_album_newflag INTEGER NOT NULL DEFAULT 0,updatedtime INTEGER NOT NULL DEFAULT 0,newflag_expiredtime INTEGER NOT NULL DEFAULT 0,is_hidden INTEGER NOT NULL DEFAULT 0,is_first INTEGER NOT NULL DEFAULT 0)"
                );
    }
}
