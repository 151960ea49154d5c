package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Schema of a chat backup database: the chat_history table with its indexes, as in the main
 * database. MESSAGE_ID is the id column, as the long the backed-up message id is.
 */
public final class BackupSchema extends TableDef {
    public static final Column MESSAGE_ID = Column.newBuilder(ChatHistoryTable.ID.name, ColumnType.LONG).build();

    public BackupSchema() {
        super(ChatHistoryTable.TABLE);
    }

    /** Creates the tables in an empty backup database. */
    public final void create(SQLiteDatabase database) {
        database.execSQL(this.createSql);
        if (this.extraSql != null) {
            for (String sql : this.extraSql) {
                database.execSQL(sql);
            }
        }
        onCreate(database);
    }
}
