package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.service.push.PushStatus;

/**
 * In-memory staging area for writes made with persist false: chats, messages, queued SQL
 * statements, read marks, image sizes and push entries are kept here instead of the database.
 */
public final class ImageSizeStore {

    /** One queued SQL statement with its bound arguments. */
    public static final class QueuedSql {
        public final String sql;
        public final String[] args;
        public final boolean countUpdate;

        QueuedSql(String sql, String[] args, boolean countUpdate) {
            this.sql = sql;
            this.args = args;
            this.countUpdate = countUpdate;
        }
    }

    private static final Map<String, ChatRoomInfo> pendingChats = new LinkedHashMap<String, ChatRoomInfo>();
    private static final Map<String, Date> pendingChatDates = new HashMap<String, Date>();
    private static final List<ChatMessage2> pendingMessages = new ArrayList<ChatMessage2>();
    private static final List<QueuedSql> queuedSql = new ArrayList<QueuedSql>();
    private static final Map<String, String> readMarks = new HashMap<String, String>();
    /** Chats whose received messages are read up to a message (by server id). */
    private static final Map<String, String> readUpTo = new HashMap<String, String>();
    private static final Map<String, int[]> imageSizes = new HashMap<String, int[]>();
    private static final Set<String> readMessageIds = new HashSet<String>();
    private static final Map<PushStatus, String> pushEntries = new LinkedHashMap<PushStatus, String>();

    private ImageSizeStore() {
    }

    public static synchronized ChatRoomInfo getPendingChat(String chatId) {
        return chatId == null ? null : pendingChats.get(chatId);
    }

    /** The staged chat for chatId, or null when none was staged. */
    public static synchronized ChatRoomInfo loadChat(String chatId) {
        return getPendingChat(chatId);
    }

    public static synchronized void queueSaveChat(ChatRoomInfo chat, Date date) {
        if (chat == null || chat.getChatId() == null) {
            return;
        }
        pendingChats.put(chat.getChatId(), chat);
        pendingChatDates.put(chat.getChatId(), date);
    }

    public static synchronized void addPendingMessage(ChatMessage2 message) {
        if (message != null) {
            pendingMessages.add(message);
        }
    }

    public static synchronized List<ChatMessage2> getPendingMessages() {
        return new ArrayList<ChatMessage2>(pendingMessages);
    }

    /** Records that chatId is read, up to the message readUp when given. */
    public static synchronized void queueMarkRead(String chatId, String readUp) {
        ChatRoomInfo chat = pendingChats.get(chatId);
        if (chat != null) {
            chat.setTotalCount(chat.getUnreadCount());
        }
        readMarks.put(chatId, readUp);
    }

    public static synchronized void markReadUpTo(String chatId, String serverId) {
        readUpTo.put(chatId, serverId);
    }

    public static synchronized String getReadMark(String chatId) {
        return readMarks.get(chatId);
    }

    public static synchronized void queueSql(String sql, String[] args) {
        queuedSql.add(new QueuedSql(sql, args, false));
    }

    public static synchronized void queueCountSql(String sql, String[] args) {
        queuedSql.add(new QueuedSql(sql, args, true));
    }

    public static synchronized List<QueuedSql> getQueuedSql() {
        return new ArrayList<QueuedSql>(queuedSql);
    }

    /**
     * Writes what was staged to the database in one transaction, chats first so their messages
     * find them, then the messages, the queued statements and the read marks, then the staged pushes
     * to the push history, and empties the stage. The operation worker calls this at the end of each run.
     */
    public static synchronized void commit() {
        if (pendingChats.isEmpty() && pendingMessages.isEmpty() && queuedSql.isEmpty() && pushEntries.isEmpty()
                && readMarks.isEmpty() && readUpTo.isEmpty()) {
            return;
        }
        SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        db.beginTransaction();
        try {
            for (Map.Entry<String, ChatRoomInfo> e : pendingChats.entrySet()) {
                ChatDao.saveChat(e.getValue(), pendingChatDates.get(e.getKey()), true);
            }
            for (ChatMessage2 message : pendingMessages) {
                ChatHistoryDao.saveMessage(message);
            }
            for (QueuedSql statement : queuedSql) {
                db.execSQL(statement.sql, statement.args != null ? statement.args : new String[0]);
            }
            for (Map.Entry<String, String> e : readMarks.entrySet()) {
                ChatDao.markChatReadOn(db, e.getKey(), e.getValue(), true);
            }
            for (Map.Entry<String, String> e : readUpTo.entrySet()) {
                ChatHistoryDao.markMessagesRead(db, e.getKey(), e.getValue(), true);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            pendingChats.clear();
            pendingChatDates.clear();
            pendingMessages.clear();
            queuedSql.clear();
            readMarks.clear();
            readUpTo.clear();
        }
        // The staged pushes go to the push history, which the pop-up and a connected watch read.
        for (Map.Entry<PushStatus, String> e : pushEntries.entrySet()) {
            PushHistoryDao.savePushHistory(ApplicationHolder.getApplication(), e.getKey(), e.getValue(), true);
        }
        pushEntries.clear();
    }

    public static synchronized void updateImageSize(String messageId, int width, int height) {
        if (messageId != null) {
            imageSizes.put(messageId, new int[] { width, height });
        }
    }

    public static synchronized void setImageSize(String key, int width, int height) {
        if (key != null) {
            imageSizes.put(key, new int[] { width, height });
        }
    }

    /** {width, height} recorded for messageId, or null. */
    public static synchronized int[] getImageSize(String messageId) {
        return imageSizes.get(messageId);
    }

    public static void readMessagesAsync(final Collection<?> messageIds) {
        final List<String> ids = new ArrayList<String>();
        for (Object id : messageIds) {
            if (id != null) {
                ids.add(String.valueOf(id));
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (ImageSizeStore.class) {
                    readMessageIds.addAll(ids);
                }
            }
        }, "ImageSizeStore-read").start();
    }

    public static synchronized boolean isRead(String messageId) {
        return readMessageIds.contains(messageId);
    }

    public static synchronized void store(PushStatus pushStatus, String text) {
        if (pushStatus != null) {
            pushEntries.put(pushStatus, text);
        }
    }
}
