/*
 * Writes and reads the whitelist table's domain column in the channel-data database.
 * saveChannelMembers inserts or deletes one row per member value, clearChannelMembers empties the
 * table, and getAllMemberIds lists the stored values. All three swallow exceptions, so a failure
 * shows only as missing rows or a null result.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; every operation is a static method.
 */
public final class ChannelMemberStore {

    private static final ChannelMemberStore INSTANCE = new ChannelMemberStore();

    private ChannelMemberStore() {
    }

    public static ChannelMemberStore getInstance() {
        return ChannelMemberStore.INSTANCE;
    }

    /**
     * Members with an empty value are skipped. A member that is not deleted is inserted, and a
     * deleted one has its matching rows removed, so a list holding both states of one value ends
     * in whichever comes last.
     */
    public static void saveChannelMembers(final List<ChannelMember> members) {
        SQLiteDatabase writableDatabase = null;
        try {
            writableDatabase = DatabaseManager.getWritableDatabase2(DbType.CHANNEL_DATA);
            writableDatabase.beginTransaction();
            for (final ChannelMember member : members) {
                if (!TextUtils.isEmpty(member.value)) {
                    if (!member.deleted) {
                        // Each write has its own catch, so one failing member does not stop the
                        // rest of the list.
                        try {
                            final SQLiteDatabase masterDb = ChannelDataDbHelper.getDatabase(writableDatabase, 1);
                            final InsertQuery insertQuery = WhitelistTable.table.insert(masterDb);
                            insertQuery.putValue(WhitelistTable.domain, member.value);
                            insertQuery.insert();
                        } catch (final Exception ex) {
                        }
                    }
                    else {
                        try {
                            final SQLiteDatabase masterDb = ChannelDataDbHelper.getDatabase(writableDatabase, 1);
                            final DeleteQuery deleteQuery = WhitelistTable.table.delete(masterDb);
                            deleteQuery.where(WhitelistTable.domain.whereClause(), new String[]{member.value});
                            deleteQuery.execute();
                        } catch (final Exception e) {
                        }
                    }
                }
            }
            // Reached only when the loop ends without an uncaught exception, such as one from a
            // null list; otherwise endTransaction runs without this mark and SQLite rolls the
            // transaction back.
            writableDatabase.setTransactionSuccessful();
        } catch (final Exception ex2) {
        } finally {
            // Null only when getWritableDatabase2 threw, in which case no transaction was begun.
            if (writableDatabase != null) {
                writableDatabase.endTransaction();
            }
        }
    }

    public static void clearChannelMembers() {
        try {
            DatabaseManager.getWritableDatabase2(DbType.CHANNEL_DATA).delete(WhitelistTable.table.name, null, null);
        } catch (final Exception ex) {
        }
    }

    /**
     * Returns null, not an empty list, when the table has no rows or the query fails, so callers
     * must check for null. Empty values are skipped and duplicates are kept.
     */
    public static ArrayList<String> getAllMemberIds() {
        ArrayList<String> members = null;
        Cursor cursor = null;
        try {
            final SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.CHANNEL_DATA);
            final SelectQuery selectQuery = WhitelistTable.table.select(db);
            selectQuery.addColumn(WhitelistTable.domain);
            cursor = selectQuery.query();
            if (cursor != null && cursor.moveToFirst()) {
                members = new ArrayList<String>();
                do {
                    final String mid = WhitelistTable.domain.readString(cursor);
                    if (!TextUtils.isEmpty(mid)) {
                        members.add(mid);
                    }
                } while (cursor.moveToNext());
            }
        } catch (final Exception ex) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return members;
    }

}
