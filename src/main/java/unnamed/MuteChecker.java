package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Whether notifications (and their sound) are on for a chat, kept in the chat_notification table
 * (see ChatNotificationTable) and cached in memory. A chat without a row is not muted. One-to-one
 * chats are keyed by the friend's mid.
 */
public final class MuteChecker {

    private static final String TABLE = "chat_notification";

    private static final MuteChecker INSTANCE = new MuteChecker();

    private final Map<String, Boolean> enabled = new ConcurrentHashMap<String, Boolean>();
    private volatile boolean loaded;

    private MuteChecker() {
    }

    public static MuteChecker getInstance() {
        return INSTANCE;
    }

    /** True unless notifications of the chat were turned off. */
    public final boolean isEnabled(String chatId) {
        if (chatId == null) {
            return true;
        }
        ensureLoaded();
        Boolean value = this.enabled.get(chatId);
        return value == null || value.booleanValue();
    }

    public final boolean shouldNotify(String chatId) {
        return isEnabled(chatId);
    }

    public final boolean canPlaySound(String chatId) {
        return isEnabled(chatId);
    }

    public final boolean isNotificationSoundEnabled(String chatId) {
        return isEnabled(chatId);
    }

    /** Stores the chat's setting in the given database and the cache. */
    public final void setNotification(SQLiteDatabase db, String chatId, boolean on) {
        if (chatId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("is_notification", on ? 1 : 0);
        if (db.update(TABLE, values, "chat_id = ?", new String[] { chatId }) == 0) {
            values.put("chat_id", chatId);
            db.insert(TABLE, null, values);
        }
        this.enabled.put(chatId, Boolean.valueOf(on));
    }

    public final void setChatNotificationEnabled(SQLiteDatabase db, String chatId, boolean on) {
        setNotification(db, chatId, on);
    }

    public final void setContactNotificationEnabled(String mid, boolean on) {
        setNotification(DatabaseManager.getWritableDatabase2(DbType.MAIN), mid, on);
    }

    public final void updateNotification(String chatId, boolean on) {
        setNotification(DatabaseManager.getWritableDatabase2(DbType.MAIN), chatId, on);
    }

    private void ensureLoaded() {
        if (this.loaded) {
            return;
        }
        synchronized (this) {
            if (this.loaded) {
                return;
            }
            Cursor cursor = null;
            try {
                SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
                cursor = db.query(TABLE, new String[] { "chat_id", "is_notification" }, null, null,
                        null, null, null);
                while (cursor.moveToNext()) {
                    String chatId = cursor.getString(0);
                    if (chatId != null && !this.enabled.containsKey(chatId)) {
                        this.enabled.put(chatId, Boolean.valueOf(cursor.getInt(1) != 0));
                    }
                }
                this.loaded = true;
            } catch (RuntimeException e) {
                // database not ready yet: try again on the next check
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
