/*
 * Sets up the key/value database schema as four tables, one per value column type, each keyed by a
 * unique text key.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class GeneralKeyValueDbHelper extends DbHelper
{
  public GeneralKeyValueDbHelper(Context context, String name, int version)
  {
    super(context, DbType.GENERAL_KV, name, version);
  }

  @Override
  public final void onCreateTables(SQLiteDatabase database)
  {
    createTable(database, "key_value_blob", "BLOB");
    createTable(database, "key_value_int", "INTEGER");
    createTable(database, "key_value_real", "REAL");
    createTable(database, "key_value_text", "TEXT");
  }

  @Override
  public final void onUpgradeTables(SQLiteDatabase database, int oldVersion, int newVersion)
  {
    onCreate(database);
  }

  // one key/value table per stored value type
  private static void createTable(SQLiteDatabase database, String tableName, String valueType)
  {
    StringBuilder builder = StringBuilderPool.getInstance().obtain();
    // Example: (key_value_int, INTEGER) builds CREATE TABLE IF NOT EXISTS key_value_int(key TEXT
    // PRIMARY KEY, value INTEGER). The primary key allows one row per key name, and IF NOT EXISTS
    // means running creation again leaves existing tables and their rows in place.
    String sql = builder.append("CREATE TABLE IF NOT EXISTS ").append(tableName).append("(key TEXT PRIMARY KEY, value ").append(valueType).append(')').toString();
    StringBuilderPool.getInstance().release(builder);
    database.execSQL(sql);
  }
}
