/*
 * Creates the groups table, keyed by id, from a literal CREATE TABLE string with four indexes.
 * Each index is led by status, and three of them add a case-insensitive name sort. created_time is
 * required, and prevented_joinby_ticket and favorite_timestamp default to 0.
 */
package unnamed;

public final class GroupsTable
   extends TableDef
 {
    
	public GroupsTable()
	{
        super("groups", "CREATE TABLE groups (id TEXT PRIMARY KEY, name TEXT, picture_status TEXT, creator TEXT, status INTEGER, is_first INTEGER, display_type INTEGER, accepted_invitation_time INTEGER, highlight_time INTEGER, updated_time INTEGER, created_time INTEGER NOT NULL, prevented_joinby_ticket INTEGER DEFAULT 0, invitation_ticket TEXT, favorite_timestamp INTEGER DEFAULT 0)", new String[] { "CREATE INDEX IDX_GROUPS_STATUS_NAME_NOCASE ON groups (status, name collate nocase asc)", "CREATE INDEX IDX_GROUPS_STATUS_UPDATE_TIME_DESC_NAME_NOCASE ON groups (status, updated_time desc, name collate nocase asc)", "CREATE INDEX IDX_GROUPS_STATUS_DISPLAY_TYPE_NAME_NOCASE ON groups (status, display_type, name collate nocase asc)", "CREATE INDEX IDX_GROUPS_STATUS_IS_FIRST ON groups (status, is_first)" });
	}
}
