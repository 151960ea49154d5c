/*
 * Defines a two-column table of auto-increment ids and host names, and resolves a domain to its
 * id, inserting a row the first time the domain is seen. The database always comes from the owning
 * helper.
 */
package jp.quatenex.line.androig.channel.plugin;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import unnamed.Column;
import unnamed.ColumnType;
import unnamed.TableDef;
import unnamed.TableScheme;

final class ChannelStorageTable extends TableDef {
    public static final Column ID_COLUMN = Column.newBuilder("id", ColumnType.INTEGER).primaryKey().autoIncrement().build();

    public static final Column HOST_COLUMN = Column.newBuilder("host", ColumnType.TEXT).build();

    public static final TableScheme TABLE = TableScheme.builder("channel_tablename").addColumn(ID_COLUMN).addColumn(HOST_COLUMN).build();

    private final ChannelStorageDbHelper dbHelper;

    public ChannelStorageTable(ChannelStorageDbHelper dbHelper) {
        super(TABLE.name, TABLE.createSql());
        this.dbHelper = dbHelper;
    }

    /**
     * Returns the domain's id, or -1 if it can be neither found nor inserted, or if any exception
     * occurs on the way.
     */
    public final int findOrInsertId(String domain) {
        String[] args = new String[] {
            domain
        };
        int result = -1;
        Cursor cursor = null;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // Rows are matched on host only, so if duplicate hosts exist, moveToFirst takes the
            // first row returned.
            cursor = TABLE.select(db).addColumn(ID_COLUMN).addColumn(HOST_COLUMN).where(HOST_COLUMN.whereClause(), args).query();
            if (cursor == null || !cursor.moveToFirst()) {
                // The empty cursor is closed before the variable is reassigned to the re-query, or
                // it would never be closed.
                if (cursor != null) {
                    cursor.close();
                }
                TABLE.insert(db).putValue(HOST_COLUMN, domain).insert();

                // The insert's return value is not used, so the new id is read back by querying
                // the host again. For example, a first-time domain gets the next auto-increment
                // id, say 5, and later calls find that row through the else branch.
                cursor = TABLE.select(db).addColumn(ID_COLUMN).addColumn(HOST_COLUMN).where(HOST_COLUMN.whereClause(), args).query();
                if (cursor != null && cursor.moveToFirst()) {
                    result = ID_COLUMN.readInt(cursor, -1);
                }
            }
            else {
                HOST_COLUMN.readString(cursor);
                int id = ID_COLUMN.readInt(cursor, -1);
                result = id;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // Closes whichever cursor is current, either the first query or the re-query.
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

}
