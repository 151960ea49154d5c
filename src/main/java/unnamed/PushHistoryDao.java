/*
 * Reads and writes the push_history table, which holds one row per stored push status. Writes go
 * through savePushHistory, whose overloads fill in the context and flags. It then stages the entry
 * in ImageSizeStore, updates the row that already holds the same message id, or inserts a new row.
 * Reads count rows, return a cursor over all rows newest first, or find a chat's newest message
 * id, and clearing is handed to a background task. Every call fetches the database from
 * DatabaseManager, so the class keeps no state apart from its singleton.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.activity.pushdialog.PushStatusEvent;
import jp.quatenex.line.androig.service.push.PushStatus;
import jp.quatenex.line.androig.util.ThreadPools;

public final class PushHistoryDao {
    /**
     * Created eagerly and returned by getInstance; the constructor is private.
     */
    private static final PushHistoryDao INSTANCE = new PushHistoryDao();

    private PushHistoryDao() {
    }

    public static PushHistoryDao getInstance() {
        return INSTANCE;
    }

    /**
     * Counts every row, since no filter is applied. An empty table or any query failure gives 0.
     */
    public static int getUnreadCount() {
        Cursor cursor = null;
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.PUSH_HISTORY);
        SelectQuery selectQuery = PushHistoryTable.table.select(db);
        selectQuery.addColumn(PushHistoryTable.idColumn);
        try {
            cursor = selectQuery.query();
            if (!cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getCount();
        } catch (Exception e) {
            return 0;
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    /**
     * Returns at once and the delete runs later on the thread pool, so a count read right
     * afterwards may still see the old rows.
     */
    public static void clearUnreadMessages() {
        ThreadPools.execute(new ClearUnreadMessageTask());
    }

    /**
     * Returns an open cursor over all sixteen columns, ordered by create_time descending. The
     * caller owns the cursor and must close it, and query failures are not caught here.
     */
    public static Cursor getAllMessages() {
        SelectQuery selectQuery = PushHistoryTable.table.select(DatabaseManager.getReadableDatabase(DbType.PUSH_HISTORY));
        selectQuery.addColumn(PushHistoryTable.idColumn).addColumn(PushHistoryTable.locTypeColumn).addColumn(PushHistoryTable.senderNameColumn).addColumn(PushHistoryTable.senderMidColumn).addColumn(PushHistoryTable.contentColumn).addColumn(PushHistoryTable.revisionColumn).addColumn(PushHistoryTable.chatIdColumn).addColumn(PushHistoryTable.messageIdColumn).addColumn(PushHistoryTable.stickerIdColumn).addColumn(PushHistoryTable.stickerPackageIdColumn).addColumn(PushHistoryTable.stickerPackageVersionColumn).addColumn(PushHistoryTable.stickerOptionTypeColumn).addColumn(PushHistoryTable.actionUriColumn).addColumn(PushHistoryTable.chatTypeColumn).addColumn(PushHistoryTable.createTimeColumn).addColumn(PushHistoryTable.receiveTimeColumn);
        // The column name comes from desc().column and " desc" is appended by hand, giving
        // "create_time desc".
        selectQuery.orderBy(new StringBuilder().append(PushHistoryTable.createTimeColumn.desc().column.name).append(" desc").toString());
        return selectQuery.query();
    }

    /**
     * Returns the message id of the chat's newest row by create_time, or null when the chat has no
     * rows or that newest row has a null or empty message id. Older rows are not checked.
     */
    public static String getLatestMessageId(String chatId) {
        SQLiteDatabase db = DatabaseManager.getReadableDatabase(DbType.PUSH_HISTORY);
        SelectQuery selectQuery = PushHistoryTable.table.select(db);
        selectQuery.addColumn(PushHistoryTable.idColumn).addColumn(PushHistoryTable.messageIdColumn);
        selectQuery.where(PushHistoryTable.chatIdColumn.whereClause(), new String[]{chatId});
        selectQuery.orderBy(new StringBuilder().append(PushHistoryTable.createTimeColumn.desc().column.name).append(" desc").toString());
        Cursor query = selectQuery.query();
        String readString;
        try {
            if (!query.moveToFirst()) {
                return null;
            }
            readString = PushHistoryTable.messageIdColumn.readString(query);
            if (!StringUtils.isNotEmpty(readString)) {
                return null;
            }
        } finally {
            IoUtils.closeQuietly(query);
        }
        return readString;
    }

    /**
     * Finds the auto-increment id of the first row with this message id, with limit 1 cutting off
     * any later rows that share it. No match or any failure gives null, which savePushHistory
     * treats as not stored yet.
     */
    private static Integer findIdByMessageId(SQLiteDatabase db, String messageId) {
        Cursor cursor = null;
        SelectQuery selectQuery = PushHistoryTable.table.select(db);
        selectQuery.addColumn(PushHistoryTable.idColumn);
        selectQuery.where(PushHistoryTable.messageIdColumn.whereClause(), new String[]{messageId});
        selectQuery.limit(Integer.valueOf(1));
        try {
            cursor = selectQuery.query();
            if (!cursor.moveToFirst()) {
                return null;
            }
            return PushHistoryTable.idColumn.readInteger(cursor);
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    /**
     * With notify fixed to true, the entry is written to the table directly.
     */
    public static Integer savePushHistory(Context context, PushStatus pushStatus, String content, boolean updatesMessage) {
        return savePushHistory(context, pushStatus, content, updatesMessage, true);
    }

    /**
     * For callers without a Context, both flags are true. If getting the application throws a
     * RuntimeException, -1 is returned and nothing is written.
     */
    public static Integer savePushHistory(PushStatus pushStatus, String s) {
        LineApplication application;
        try {
            application = ApplicationHolder.getApplication();
        } catch (RuntimeException e) {
            return -1;
        }
        return savePushHistory(application, pushStatus, s, true, true);
    }

    /**
     * Returns the new row id after an insert and -1 when notify is false. It returns null when
     * context, the database or pushStatus is null, or when a row with the same message id already
     * exists. In that last case, updatesMessage true overwrites the row in place and posts a
     * PushStatusEvent; false leaves it untouched.
     */
    public static Integer savePushHistory(Context context, PushStatus pushStatus, String text, boolean updatesMessage, boolean notify) {
        if (context == null) {
            return null;
        }

        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.PUSH_HISTORY);
        if (db == null || pushStatus == null) {
            return null;
        }
        Integer num;
        // When createdTime is not positive, create_time falls back to receivedTime. For example,
        // createdTime 0 with receivedTime 5000 stores 5000 in both time columns.
        Date date = new Date(pushStatus.createdTime > 0L ? pushStatus.createdTime : pushStatus.receivedTime);
        if (notify) {
            String messageId = pushStatus.messageId;
            // Only non-empty message ids are checked for an existing row; entries without one are
            // always inserted, so repeats without an id each get their own row.
            if (StringUtils.isNotEmpty(messageId)) {
                num = findIdByMessageId(db, messageId);
                if (num != null) {
                    // an entry for this message already exists: update it instead of inserting
                    if (updatesMessage) {
                        // Rewrites every column except id, matched on the found id, and the event
                        // is posted only after this update has run.
                        PushHistoryTable.table.update(db).putValue(PushHistoryTable.locTypeColumn, pushStatus.locType).putValue(PushHistoryTable.senderNameColumn, pushStatus.senderName).putValue(PushHistoryTable.senderMidColumn, pushStatus.senderMid).putValue(PushHistoryTable.contentColumn, text).putValue(PushHistoryTable.revisionColumn, Long.valueOf(pushStatus.revision)).putValue(PushHistoryTable.chatIdColumn, pushStatus.chatId).putValue(PushHistoryTable.messageIdColumn, pushStatus.messageId).putValue(PushHistoryTable.stickerIdColumn, Long.valueOf(pushStatus.stickerId)).putValue(PushHistoryTable.stickerPackageIdColumn, Long.valueOf(pushStatus.stickerPackageId)).putValue(PushHistoryTable.stickerPackageVersionColumn, Long.valueOf(pushStatus.stickerPackageVersion)).putValue(PushHistoryTable.stickerOptionTypeColumn, pushStatus.stickerOptionType).putValue(PushHistoryTable.actionUriColumn, pushStatus.actionUri).putValue(PushHistoryTable.chatTypeColumn, Integer.valueOf(pushStatus.chatType)).putValue(PushHistoryTable.createTimeColumn, date).putValue(PushHistoryTable.receiveTimeColumn, new Date(pushStatus.receivedTime)).where(PushHistoryTable.idColumn.whereClause(), new String[]{String.valueOf(num)}).execute();
                        ((LineApplication) context.getApplicationContext()).getEventBus().post(new PushStatusEvent().setData(pushStatus));
                    }
                    // Null here means the message was already stored, whether or not it was
                    // updated, so callers cannot tell it apart from the null-input cases.
                    return null;
                }
            }
            // insert returns the new row's long id, which is narrowed to int for the Integer
            // result.
            num = (int) PushHistoryTable.table.insert(db).putValue(PushHistoryTable.locTypeColumn, pushStatus.locType).putValue(PushHistoryTable.senderNameColumn, pushStatus.senderName).putValue(PushHistoryTable.senderMidColumn, pushStatus.senderMid).putValue(PushHistoryTable.contentColumn, text).putValue(PushHistoryTable.revisionColumn, Long.valueOf(pushStatus.revision)).putValue(PushHistoryTable.chatIdColumn, pushStatus.chatId).putValue(PushHistoryTable.messageIdColumn, pushStatus.messageId).putValue(PushHistoryTable.stickerIdColumn, Long.valueOf(pushStatus.stickerId)).putValue(PushHistoryTable.stickerPackageIdColumn, Long.valueOf(pushStatus.stickerPackageId)).putValue(PushHistoryTable.stickerPackageVersionColumn, Long.valueOf(pushStatus.stickerPackageVersion)).putValue(PushHistoryTable.stickerOptionTypeColumn, pushStatus.stickerOptionType).putValue(PushHistoryTable.actionUriColumn, pushStatus.actionUri).putValue(PushHistoryTable.chatTypeColumn, Integer.valueOf(pushStatus.chatType)).putValue(PushHistoryTable.createTimeColumn, date).putValue(PushHistoryTable.receiveTimeColumn, new Date(pushStatus.receivedTime)).insert();
        } else {
            // Staged in ImageSizeStore, which writes it to push_history when the operation
            // worker's run commits; -1 is returned.
            ImageSizeStore.store(pushStatus, text);
            num = -1;
        }
        return num;
    }
}
