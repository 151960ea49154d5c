/*
 * Reads and writes single values in the key/value database, using one table per stored column type
 * and finding each row by the key's name. Getters run a one-column query and fall back to a caller
 * default when no row exists. Putters build a ContentValues holding the value and pass it to
 * upsert, which updates the row or inserts one. Booleans, ints and longs share the integer table,
 * so the key's type character alone picks the table.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import jp.quatenex.line.androig.logging.Logger;

public final class GeneralKeyValueDao
{
  public static void deleteAll()
  {
    String[] tableNames = { "key_value_blob", "key_value_int", "key_value_real", "key_value_text" };
    SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.GENERAL_KV);
    for (String tableName : tableNames)
      database.delete(tableName, null, null);
  }

  public static Boolean getBoolean(GeneralKey key, Boolean defaultValue)
  {
    Cursor cursor = null;
    try
    {
      cursor = query(key);
      // Booleans are stored as 1 or 0; any stored integer other than 1 reads as false.
      if (cursor.moveToFirst())
      {
        int i = cursor.getInt(0);
        boolean bool = false;
        if (i == 1)
          bool = true;
        return Boolean.valueOf(bool);
      }
      return Boolean.valueOf(defaultValue.booleanValue());
    }
    finally
    {
      if (cursor != null)
        cursor.close();
    }
  }

  public static byte[] getBytes(GeneralKey key)
  {
    byte[] bytes = null;
    Cursor cursor = null;
    try
    {
      cursor = query(key);
      // A missing row yields null, since this getter takes no default.
      if (cursor.moveToFirst())
        bytes = cursor.getBlob(0);
      return bytes;
    }
    finally
    {
      if (cursor != null)
        cursor.close();
    }
  }

  public static int getInt(GeneralKey key, int defaultValue)
  {
    Cursor cursor = null;
    try
    {
      cursor = query(key);
      int i;
      if (cursor.moveToFirst())
        i = cursor.getInt(0);
      else
        i = defaultValue;
      return i;
    }
    finally
    {
      if (cursor != null)
        cursor.close();
    }
  }

  public static long getLong(GeneralKey key, long defaultValue)
  {
    Cursor cursor = null;
    try
    {
      cursor = query(key);
      long l;
      if (cursor.moveToFirst())
        l = cursor.getLong(0);
      else
        l = defaultValue;
      return l;
    }
    finally
    {
      if (cursor != null)
        cursor.close();
    }
  }

  public static String getString(GeneralKey key, String defaultValue)
  {
    Cursor cursor = null;
    try
    {
      cursor = query(key);
      if (cursor.moveToFirst())
      {
        // A row whose value is NULL returns null, while a missing row returns defaultValue, so a
        // stored null is told apart from no entry.
        if (cursor.isNull(0))
          return null;
        String str = cursor.getString(0);
        return str;
      }
      return defaultValue;
    }
    finally
    {
      if (cursor != null)
        cursor.close();
    }
  }

  public static void putBoolean(GeneralKey key, boolean value)
  {
    ContentValues values = new ContentValues(2);
    values.put("value", Integer.valueOf(value ? 1 : 0));
    upsert(key, values);
  }

  public static void putBytes(GeneralKey key, byte[] value)
  {
    ContentValues values = new ContentValues(2);
    values.put("value", value);
    upsert(key, values);
  }

  public static void putFloat(GeneralKey key, float value)
  {
    ContentValues values = new ContentValues(2);
    values.put("value", Float.valueOf(value));
    upsert(key, values);
  }

  public static void putInt(GeneralKey key, int value)
  {
    ContentValues values = new ContentValues(2);
    values.put("value", Integer.valueOf(value));
    upsert(key, values);
  }

  public static void putLong(GeneralKey key, long value)
  {
    ContentValues values = new ContentValues(2);
    values.put("value", Long.valueOf(value));
    upsert(key, values);
  }

  public static void putString(GeneralKey key, String value)
  {
    ContentValues values = new ContentValues(2);
    // A null string is written as an explicit NULL, which getString later returns as null instead
    // of the default.
    if (value == null)
      values.putNull("value");
    else
      values.put("value", value);
    upsert(key, values);
  }

  public static void delete2(GeneralKey key)
  {
    String tableName = getTableName(key);
    SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.GENERAL_KV);
    // Matches on the key's enum name, the same text upsert stores in the key column.
    database.delete(tableName, "key=?", new String[] { key.name() });
  }

  private static Cursor query(GeneralKey key)
  {
    // The builder comes from a shared pool and is released once the SQL text is built, so it must
    // not be used after release.
    StringBuilder builder = StringBuilderPool.getInstance().obtain();
    String sql = builder.append("SELECT value FROM ").append(getTableName(key)).append(" WHERE key=?").toString();
    StringBuilderPool.getInstance().release(builder);
    SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.GENERAL_KV);
    // The key name is bound as a query argument instead of being placed in the SQL text.
    return database.rawQuery(sql, new String[] { key.name() });
  }

  private static String getTableName(GeneralKey key)
  {
    // Example: a key of type 'l' uses key_value_int, and type 'y' falls past its empty case to
    // key_value_blob. An unknown type is logged and uses key_value_text.
    switch (key.type)
    {
    default:
      Logger.error("[{0}] illegal type : {1}", new Object[] { GeneralKeyValueDao.class.getSimpleName(), Character.valueOf(key.type) });
      return "key_value_text";
    case 'b':
    case 'i':
    case 'l':
      return "key_value_int";
    case 'f':
      return "key_value_real";
    case 's':
      return "key_value_text";
    case 'y':
    }
    return "key_value_blob";
  }

  // updates the row of the key, or inserts it if none exists yet
  private static void upsert(GeneralKey key, ContentValues values)
  {
    String tableName = getTableName(key);
    SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.GENERAL_KV);
    // update returns the number of rows changed, and zero means there is no row for this key yet.
    // Example: the first putInt for a key changes 0 rows, so the key column is added to the values
    // and a row is inserted; later puts update that row in place.
    if (database.update(tableName, values, "key=?", new String[] { key.name() }) <= 0)
    {
      values.put("key", key.name());
      database.insertOrThrow(tableName, null, values);
    }
  }
}
