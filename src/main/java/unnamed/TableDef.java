/*
 * Holds the SQL that creates one table plus extra statements such as index creation, built
 * directly or from a TableScheme. recreate drops and rebuilds the table. The class also provides
 * the millisecond-text date format that Column, InsertQuery and UpdateQuery share.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Date;

public class TableDef {
    public final String tableName;
    public final String createSql;
    public final String[] extraSql;

    public TableDef(TableScheme scheme) {
        this(scheme.name, scheme.createSql(), scheme.indexSql());
    }

    public TableDef(String tableName, String createSql) {
        this(tableName, createSql, null);
    }

    public TableDef(String tableName, String createSql,
            String[] extraSql) {
        super();
        this.tableName = tableName;
        this.createSql = createSql;
        this.extraSql = extraSql;
    }

    /**
     * Called by recreate after all statements have run; subclasses can override it to fill the new
     * table.
     */
    protected void onCreate(SQLiteDatabase database) {}

    public static Date parseDate(String value) {
        if (value != null) try {
            // Only decimal millisecond text parses; anything else, such as "2020-01-01", gives
            // null.
            return new Date(Long.parseLong(value));
        } catch (Exception ignore) {}
        return null;
    }

    public static String formatDate(Date date) {
        return (date != null)? String.valueOf(date.getTime()) : null;
    }

    public final void recreate(SQLiteDatabase database) {
        // Dropping first discards every existing row. The table must exist before the extraSql
        // index statements run, and onCreate then sees the finished schema.
        database.execSQL("drop table if exists " + tableName);
        database.execSQL(createSql);
        if (extraSql != null) {
            for (String sql : extraSql) {
                database.execSQL(sql);
            }
        }
        onCreate(database);
    }
}
