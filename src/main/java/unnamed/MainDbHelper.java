package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Helper of the main database: chats and their messages, contacts, groups, stickers, themes and
 * the other per-account data that has no database of its own.
 */
public final class MainDbHelper extends DbHelper {

    /** The tables of the main database; a new table must be added here too. */
    private static final TableDef[] tables = {
            new ChatHistoryTable(), new ChatTable(), new ChatMemberTable(), new ChatNotificationTable(),
            new ContactsTable(), new GroupsTable(), new MembershipTable(), new BuddyDetailTable(),
            new SnsFriendsTable(), new EmailRecommendTable(), new SettingTable(), new VersionTable(),
            new StickerTable2(), new SendQueueTable(), new TransferTaskTable(),
            new StickerNamesSchema(), new ProductTable(), new EskHistoryTable(), new MediaDownloadTable(),
            new MoreMenuItemStatusTable(), new MyThemeTable(), new PermanentTasksTable(), new GroupHomeTable()};

    public MainDbHelper(Context context, String name, int version) {
        super(context, DbType.MAIN, name, version);
    }

    @Override
    public final void onCreateTables(SQLiteDatabase db) {
        for (TableDef table : tables) {
            table.recreate(db);
        }
    }

    /**
     * Stored rows are kept: a version change only adds the tables the older database did not
     * have yet.
     */
    @Override
    public final void onUpgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (TableDef table : tables) {
            if (!hasTable(db, table.tableName)) {
                table.recreate(db);
            }
        }
    }

    private static boolean hasTable(SQLiteDatabase db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
