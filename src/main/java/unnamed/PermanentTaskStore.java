package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.Map;

/**
 * The rows of permanent_tasks: sync jobs that failed and wait to be run again. Parameters are
 * stored as tab-separated key/value pairs, the form PermanentTasksTable.PARAMS reads.
 */
final class PermanentTaskStore
{
    private static final String TABLE = PermanentTasksTable.SCHEMA.name;

    private PermanentTaskStore()
    {
    }

    /** Every row, most urgent priority first and older rows first within a priority. */
    public static Cursor queryAll(SQLiteDatabase db)
    {
        return db.query(TABLE, null, null, null, null, null,
                PermanentTasksTable.PRIORITY.name + ", " + PermanentTasksTable.CREATED_TIME.name);
    }

    /** Adds a row and returns its task id, or -1 when the insert failed. */
    public static long insert(SQLiteDatabase db, SyncType type, Priority2 priority, Map<String, String> params, long createdTime)
    {
        ContentValues values = new ContentValues();
        values.put(PermanentTasksTable.TYPE.name, type.getValue());
        values.put(PermanentTasksTable.PRIORITY.name, priority.getValue());
        values.put(PermanentTasksTable.PARAMS.name, encodeParams(params));
        values.put(PermanentTasksTable.CREATED_TIME.name, createdTime);
        return db.insert(TABLE, null, values);
    }

    public static void delete(SQLiteDatabase db, int taskId)
    {
        db.delete(TABLE, PermanentTasksTable.TASK_ID.name + " = ?", new String[] { String.valueOf(taskId) });
    }

    /** True when the main database can be read, so queued tasks can be looked at. */
    public static boolean isReady()
    {
        Cursor cursor = null;
        try
        {
            cursor = DatabaseManager.getReadableDatabase2(DbType.MAIN).query(TABLE, new String[] { PermanentTasksTable.TASK_ID.name },
                    null, null, null, null, null, "1");
            return true;
        }
        catch (SQLiteException | IllegalStateException e)
        {
            return false;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    /** Tabs inside keys or values would break the pairs, so they become spaces. */
    private static String encodeParams(Map<String, String> params)
    {
        if (params == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet())
        {
            if (sb.length() != 0)
            {
                sb.append('\t');
            }
            sb.append(clean(entry.getKey())).append('\t').append(clean(entry.getValue()));
        }
        return sb.toString();
    }

    private static String clean(String text)
    {
        return text == null ? "" : text.replace('\t', ' ');
    }
}
