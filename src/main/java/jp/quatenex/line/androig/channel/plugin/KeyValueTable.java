/*
 * Stores string values under unique text keys in one SQLite table and answers with JSON objects
 * whose "result" field is 1 or 0. Each method opens a database from the shared
 * ChannelStorageDbHelper, works through the table scheme's select, insert, update and delete
 * builders, and closes any cursor in a finally block. Writes go through upsert, which updates an
 * existing row or inserts a new one. Reads return either keys alone or key and value pairs.
 * Database failures in reads and deletes are caught and still answered with "result" 1, while a
 * failed save counts as 0.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import jp.quatenex.line.androig.util.JsonArrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Column;
import unnamed.ColumnType;
import unnamed.StringUtils;
import unnamed.TableDef;
import unnamed.TableScheme;

public final class KeyValueTable extends TableDef
{
    /**
     * Primary key, so the table holds at most one row per key; upsert and exists rely on that.
     */
    public static final Column keyColumn = Column.newBuilder("key", ColumnType.TEXT).primaryKey().build();
    /**
     * Holds the saved value; the JSON field that feeds it is named "value", not "data".
     */
    public static final Column dataColumn = Column.newBuilder("data", ColumnType.TEXT).build();
    /**
     * Built with the same two columns as the scheme whose create SQL goes to the superclass; every
     * query and write here goes through it.
     */
    public final TableScheme table;
    private final ChannelStorageDbHelper helper;

    public KeyValueTable(final ChannelStorageDbHelper helper, final String name) {
        super(name, TableScheme.builder(name).addColumn(KeyValueTable.keyColumn).addColumn(KeyValueTable.dataColumn).build().createSql());
        this.helper = helper;
        this.table = TableScheme.builder(name).addColumn(KeyValueTable.keyColumn).addColumn(KeyValueTable.dataColumn).build();
    }
    
    /** Creates this storage's table in the database. */
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(createSql);
        onCreate(db);
    }

    /**
     * Lists every stored key, without values, under "data" and always sets "result" to 1. With
     * rows "a" and "b" it gives {"data":["a","b"],"result":1}. With no rows, moveToFirst fails and
     * no "data" field is added at all, while a failure during the query gives an empty array.
     */
    public final JSONObject readAll() throws JSONException {
        final JSONObject obj = new JSONObject();
        Cursor c = null;
        try {
            final SQLiteDatabase db = this.helper.getReadableDatabase();
            c = this.table.select(db).addColumn(KeyValueTable.keyColumn).query();
            if (c.moveToFirst()) {
                final JSONArray array = new JSONArray();
                do {
                    array.put(KeyValueTable.keyColumn.readString(c));
                } while (c.moveToNext());
                obj.put("data", array);
            }
        }
        catch (Exception ex) {
            obj.put("data", new JSONArray());
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
        return obj.put("result", 1);
    }
    
    /**
     * Reads "key" and "value" from one request object. optString yields an empty string for a
     * missing field, so an entry without "key" is refused by upsert. Any exception from the
     * database becomes false.
     */
    private boolean saveEntry(final JSONObject obj) {
        try {
            return this.upsert(obj.optString("key"), obj.optString("value"));
        }
        catch (Exception ex) {
            return false;
        }
    }
    
    /**
     * Looks the key up first, then updates the data column of the existing row or inserts a new
     * row when none matched. Returns false only for an empty key; once the statements run without
     * throwing it returns true, and exceptions reach the caller.
     */
    private boolean upsert(final String key, final String data) {
        if (StringUtils.isEmpty(key)) {
            return false;
        }
        Cursor c = null;
        try {
            final SQLiteDatabase db = this.helper.getWritableDatabase();
            final String[] where = { key };
            c = this.table.select(db).addColumn(KeyValueTable.keyColumn).where(KeyValueTable.keyColumn.whereClause(), where).query();
            if (c.moveToFirst()) {
                this.table.update(db).putValue(KeyValueTable.dataColumn, (Object) data).where(KeyValueTable.keyColumn.whereClause(), where).execute();
            }
            else {
                this.table.insert(db).putValue(KeyValueTable.keyColumn, key).putValue(KeyValueTable.dataColumn, data).insert();
            }
        }
        finally {
            if (c != null) {
                c.close();
            }
        }
        return true;
    }
    
    /**
     * Entries are saved in order and "result" is 1 only when every entry was saved: with three
     * entries where only the first fails, it is 0. An element that is not
     * an object throws and leaves earlier entries saved. An empty array gives "result" 0 and no
     * "message".
     */
    public final JSONObject saveAll(final JSONArray array) throws JSONException {
        final JSONObject result = new JSONObject();
        if (array.length() == 0) {
            result.put("result", 0);
        }
        else {
            boolean ok = true;
            for (int i = 0; i < array.length(); ++i) {
                final JSONObject obj = array.getJSONObject(i);
                // &= does not short-circuit, so a failed entry does not stop the later ones from
                // being attempted.
                ok &= this.saveEntry(obj);
            }
            result.put("result", ok ? 1 : 0);
            result.put("message", "");
        }
        return result;
    }
    
    /**
     * Returns {"key","value"} objects for those of the given keys that are stored, in cursor
     * order; unknown keys are simply absent. An empty key list gives only "result" 0, while no
     * matches or any failure give "result" 1 with an empty "data" array.
     */
    public final JSONObject getByKeys(final JSONArray topKeys) throws JSONException {
        final JSONObject retObj = new JSONObject();
        Cursor c = null;
        try {
            final List<String> keys = JsonArrays.toStringList(topKeys);
            if (keys.size() == 0) {
                return retObj.put("result", 0);
            }
            // Builds one placeholder per key and binds the keys as arguments: three keys give "key
            // in(?,?,?," and the trailing comma is deleted before ")" closes the clause.
            final StringBuilder buf = new StringBuilder();
            buf.append(KeyValueTable.keyColumn.name).append(" in(");
            for (int i = 0; i < keys.size(); ++i) {
                buf.append("?,");
            }
            buf.delete(buf.length() - 1, buf.length());
            buf.append(")");
            final SQLiteDatabase db = this.helper.getReadableDatabase();
            c = this.table.select(db).addColumn(KeyValueTable.keyColumn).addColumn(KeyValueTable.dataColumn).where(buf.toString(), keys.toArray(new String[0])).query();
            if (c.moveToFirst()) {
                final JSONArray dataArray = new JSONArray();
                do {
                    dataArray.put(new JSONObject().put("key", KeyValueTable.keyColumn.readString(c)).put("value", KeyValueTable.dataColumn.readString(c)));
                } while (c.moveToNext());
                retObj.put("result", 1);
                retObj.put("data", dataArray);
                return retObj;
            }
            retObj.put("result", 1);
            retObj.put("data", new JSONArray());
            return retObj;
        }
        catch (Exception ex) {
            retObj.put("result", 1);
            retObj.put("data", new JSONArray());
            return retObj;
        }
        finally {
            // Runs after each return above, so the cursor is closed on every path.
            if (c != null) {
                c.close();
            }
        }
    }
    
    /**
     * Deletes every row whose key is in the list, using the same placeholder clause as getByKeys.
     * An empty list gives "result" 0 without "message"; otherwise any failure is swallowed and the
     * answer is still "result" 1 with an empty "message".
     */
    public final JSONObject deleteByKeys(final JSONArray topKeys) {
        try {
            final JSONObject retObj = new JSONObject();
            try {
                final List<String> keys = JsonArrays.toStringList(topKeys);
                if (keys.size() == 0) {
                    return retObj.put("result", 0);
                }
                final StringBuilder buf = new StringBuilder();
                buf.append(KeyValueTable.keyColumn.name).append(" in(");
                for (int i = 0; i < keys.size(); ++i) {
                    buf.append("?,");
                }
                buf.delete(buf.length() - 1, buf.length());
                buf.append(")");
                final SQLiteDatabase db = this.helper.getWritableDatabase();
                this.table.delete(db).where(buf.toString(), keys.toArray(new String[0])).execute();
            }
            catch (Exception ex) {}
            retObj.put("message", "");
            return retObj.put("result", 1);
        }
        catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }
    
    /**
     * Sets "exist" to true only when getByKeys finds exactly one row, which is the most the
     * primary key allows. An empty key gives "result" 0 and no "exist". Failed lookups give
     * "result" 1 and "exist" false, because getByKeys reports them as an empty array.
     */
    public final JSONObject exists(final String key) throws JSONException {
        final JSONObject retObj = new JSONObject();
        if (StringUtils.isEmpty(key)) {
            return retObj.put("result", 0);
        }
        try {
            final JSONObject tmpData = this.getByKeys(new JSONArray().put(key));
            retObj.put("result", 1);
            final JSONArray dataArray = tmpData.optJSONArray("data");
            if (dataArray != null) {
                retObj.put("exist", dataArray.length() == 1);
            }
            else {
                retObj.put("exist", false);
            }
        }
        catch (Exception ex) {
            retObj.put("exist", false);
        }
        return retObj;
    }
    
    /**
     * Deletes all rows by passing no where clause and no arguments; "result" is 1 and "message" is
     * empty whether or not the delete succeeded.
     */
    public final JSONObject deleteAll() {
        try {
            final JSONObject retObj = new JSONObject();
            try {
                final SQLiteDatabase db = this.helper.getWritableDatabase();
                this.table.delete(db).where(null, null).execute();
                retObj.put("result", 1);
            }
            catch (Exception ex) {
                retObj.put("result", 1);
            }
            retObj.put("message", "");
            return retObj;
        }
        catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
