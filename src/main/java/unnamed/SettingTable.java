/*
 * Creates the key-value setting table, keyed by key, and seeds three settings with the value "1"
 * through SettingsStore.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.model.SettingKey;

public final class SettingTable
   extends TableDef
 {
   
	public SettingTable()
	{
        super("setting", "CREATE TABLE setting (key TEXT NOT NULL, value TEXT, CONSTRAINT setting_pk PRIMARY KEY (key))");
	}
	
    @Override
    protected final void onCreate(SQLiteDatabase database)
    {
      // Each put receives the database passed to this hook.
      SettingsStore.getInstance().put(database, SettingKey.AU_SMART_PASS_AGREEMENT, "1");
      SettingsStore.getInstance().put(database, SettingKey.AU_SMART_PASS_FUNC_ACTIVATE, "1");
      SettingsStore.getInstance().put(database, SettingKey.CHANNEL_ENCRYPTED, "1");
    }
}
