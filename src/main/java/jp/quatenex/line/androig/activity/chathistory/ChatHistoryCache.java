package jp.quatenex.line.androig.activity.chathistory;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChatDao;
import unnamed.ChatRoomInfo;

/**
 * The chat list rows (unarchived chats, in the user's sort order) kept in memory so the chat
 * list can be shown before the database is read again. load() replaces the whole content.
 */
public final class ChatHistoryCache {
    private static final ChatHistoryCache INSTANCE = new ChatHistoryCache();

    private final Map<String, ChatRoomInfo> chats = new LinkedHashMap<String, ChatRoomInfo>();

    private ChatHistoryCache() {
    }

    public static ChatHistoryCache getInstance() {
        return INSTANCE;
    }

    public void load() {
        Map<String, ChatRoomInfo> loaded = new LinkedHashMap<String, ChatRoomInfo>();
        Cursor cursor = ChatDao.queryAllChats();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ChatRoomInfo chat = ChatDao.readChat(cursor, null);
                    if (chat != null && chat.getChatId() != null) {
                        loaded.put(chat.getChatId(), chat);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        synchronized (this) {
            this.chats.clear();
            this.chats.putAll(loaded);
        }
    }

    public synchronized ChatRoomInfo get(String chatId) {
        return this.chats.get(chatId);
    }

    /** In list order. */
    public synchronized List<ChatRoomInfo> getAll() {
        return new ArrayList<ChatRoomInfo>(this.chats.values());
    }

    public synchronized void clear() {
        this.chats.clear();
    }
}
