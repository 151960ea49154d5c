/*
 * Declares the contacts table through raw SQL rather than Column objects. The constructor joins
 * three string pieces into one CREATE TABLE statement keyed by m_id and passes it, with six CREATE
 * INDEX statements, to TableDef. Most indexes lead with status and sort name case-insensitively
 * through collate nocase.
 */
package unnamed;

public final class ContactsTable
extends TableDef
{
    public static final String INDEX_STATUS_NAME = "CREATE INDEX IDX_CONTACTS_STATUS_NAME_NOCASE_RELATION_KIND ON contacts (status, name collate nocase asc, relation, contact_kind)";
    /**
     * Unlike its neighbours this is not a compile-time constant; the static block below assigns
     * it. The constructor can still read it, because class initialization finishes before any
     * instance is built.
     */
    public static final String INDEX_STATUS_UPDATE_TIME;
    public static final String INDEX_STATUS_DISPLAY_TYPE = "CREATE INDEX IDX_CONTACTS_STATUS_DISPLAY_TYPE_NAME_NOCASE ON contacts (status, display_type, name collate nocase asc)";
    public static final String INDEX_STATUS_RELATION = "CREATE INDEX IDX_CONTACTS_STATUS_RELATION_IS_FIRST ON contacts (status, relation, is_first)";
    public static final String INDEX_HIDDEN_NAME = "CREATE INDEX IDX_CONTACTS_HIDDEN_NAME_NOCASE ON contacts (hidden, name collate nocase asc)";
    public static final String INDEX_FAVORITE = "CREATE INDEX IDX_CONTACTS_FAVORITE ON contacts (favorite asc)";
    
    
	public ContactsTable()
	{
        // The three appended pieces form one column list, so each piece except the last must end
        // with a comma and a space. created_time is the only column declared NOT NULL, so every
        // insert must supply it. The last three columns default to 0.
        super("contacts", new StringBuilder("CREATE TABLE contacts (m_id TEXT PRIMARY KEY, contact_id TEXT, contact_key TEXT, name TEXT, phonetic_name TEXT, server_name TEXT, addressbook_name TEXT, custom_name TEXT, status_msg TEXT, is_unread_status_msg INTEGER, picture_status TEXT, picture_path TEXT, relation INTEGER, status INTEGER, is_first INTEGER, ").append(
        		"display_type INTEGER, capable_flags INTEGER, contact_kind INTEGER, contact_type INTEGER, buddy_category INTEGER, buddy_icon_type INTEGER, is_on_air INTEGER, hidden INTEGER, favorite INTEGER, added_time_to_friend INTEGER, updated_time INTEGER, created_time INTEGER NOT NULL, recommend_params TEXT, profile_music TEXT, profile_update_highlight_time INTEGER DEFAULT 0, contact_sync_request_time INTEGER DEFAULT 0, ").append(
                "on_air_label INTEGER DEFAULT 0 )").toString(), new String[] { INDEX_STATUS_NAME, INDEX_STATUS_UPDATE_TIME, INDEX_STATUS_DISPLAY_TYPE, INDEX_STATUS_RELATION, INDEX_HIDDEN_NAME, INDEX_FAVORITE });
	}
	
    static
    {
        INDEX_STATUS_UPDATE_TIME = "CREATE INDEX IDX_CONTACTS_STATUS_UPDATE_TIME_DESC_NAME_NOCASE ON contacts (status, updated_time DESC, name collate nocase asc)";
    }
}
