/*
 * Creates the version table with one row per contact_id and a required version and synced_time,
 * without indexes.
 */
package unnamed;

public final class VersionTable
   extends TableDef
 {
    public static final String CREATE_SQL;
	
	public VersionTable()
	{
		 super("version", CREATE_SQL);
	}
	
    static
    {
        CREATE_SQL = "CREATE TABLE version (contact_id TEXT PRIMARY KEY, version INTEGER NOT NULL, synced_time INTEGER NOT NULL )";
    }
    

}
