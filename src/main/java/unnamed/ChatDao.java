/*
 * Reads and writes chat rows and chat-member rows in the MAIN database for a chat list. Queries
 * start from the shared select strings built in the static block, add joins, filters and an ORDER
 * BY chosen by the stored sort setting, and hand back either a raw Cursor or lists of ids.
 * readChat turns one row of SELECT_CHAT_COLUMNS into a ChatRoomInfo, and getChat and getChats pair
 * it with member lists loaded in a separate query. Several writers take a flag that either runs
 * the SQL at once, then calls DbChangeTracker's markUpdated("chat"), or passes the work to
 * ImageSizeStore instead.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.activity.chathistory.ChatTimeInterval;
import jp.quatenex.line.androig.model.ChatRoom;

public final class ChatDao

{
    /**
     * Select of every chat column that readChat reads, each aliased to its own name under table
     * alias "c"; queries append joins or a where clause after the trailing " c".
     */
    private static final String SELECT_CHAT_COLUMNS;
    /**
     * Select of the chat id alone under the same "c" alias, so buildChatQuery can append the same
     * joins and where clauses as for SELECT_CHAT_COLUMNS.
     */
    private static final String SELECT_CHAT_IDS;
    
    /**
     * Passes null as the search text, so buildChatQuery takes its no-search branch and the
     * argument is never bound.
     */
    public static Cursor searchChats(final String s) {
        return queryChats(null, s);
    }
    
    /**
     * The first argument is the search text and the second is the member id bound by the member
     * subquery, which is used only when the search text is non-empty.
     */
    public static Cursor queryChats(final String s, final String s2) {
        return buildChatQuery(ChatDao.SELECT_CHAT_COLUMNS, s, s2);
    }

    /**
     * No search text is given, so the argument is not bound and every unarchived chat id comes
     * back, sorted by the stored sort setting. Returns null rather than an empty list when no row
     * matches.
     */
    public static List<String> listChatIds(final String s) {
        Cursor cursor = null;
        try {
            cursor = buildChatQuery(ChatDao.SELECT_CHAT_IDS, null, s);
            List<String> list;
            if (cursor.moveToFirst()) {
                list = new ArrayList<String>();
                do {
                    list.add(ChatTable.CHAT_ID.readString(cursor));
                }
                while (cursor.moveToNext());
                return list;
            }
            return null;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Appends joins, a where clause and an ORDER BY to the select in the first argument. With
     * search text a chat matches when its contact name (for a contact whose status is not
     * UNREGISTERED), its group name, or the name of a member of a chat whose id starts with "r"
     * contains the text. The given member id is excluded from that member match. Archived chats
     * are always dropped.
     */
    private static Cursor buildChatQuery(final String s, final String s2, final String s3) {
        final StringBuilder sb = new StringBuilder();
        String[] array = null;
        // Read before the joins are chosen, because sort type 2 orders by contacts.favorite and
        // groups.favorite_timestamp and so needs both joins.
        final int sortType = GeneralKeyValueCache.getInt(GeneralKey.CHATHISTOY_SORTING_KEY, 0);
        sb.append(s);
        if (StringUtils.isNotEmpty(s2)) {
            sb.append(" left outer join contacts contacts on c.").append(ChatTable.CHAT_ID.name).append("=contacts.m_id");
            sb.append(" left outer join groups groups on c.").append(ChatTable.CHAT_ID.name).append("=groups.id");
            // Subquery for the member-name match; its four placeholders take the status, the
            // pattern, "r%" and the member id to leave out.
            final String memberClause = "c." + ChatTable.CHAT_ID.name + " in(select DISTINCT m." + ChatMemberTable.CHAT_ID.name + " from " + ChatMemberTable.SCHEMA.name + " m join contacts contacts on m." + ChatMemberTable.MID.name + "=contacts.m_id where contacts.status!=? and contacts.name like ? escape '\t' and m." + ChatMemberTable.CHAT_ID.name + " like ? and m." + ChatMemberTable.MID.name + "!=?)";
            sb.append(" where ((contacts.status!=? and contacts.name like ? escape '\t') or groups.name like ? escape '\t' or ").append(memberClause).append(") and c.").append(ChatTable.IS_ARCHIVED.name).append("=0");
            // LIKE wildcards in the search text are escaped with a tab, the escape character of the clauses above
            final String likePattern = "%" + s2.replaceAll("%", "\t%").replaceAll("_", "\t_") + "%";
            final String unregistered = String.valueOf(BlockStatus.UNREGISTERED.value);
            // Binding order follows the placeholders left to right: status and pattern for
            // contacts, pattern for groups, then the four subquery values. For search text "a_b"
            // the pattern is "%a\t_b%", so the underscore matches only itself.
            array = new String[] { unregistered, likePattern, likePattern, unregistered, likePattern, "r%", s3 };
        }
        else {
            // Without search the joins are needed only for the favorites ordering of sort type 2;
            // other sort types read only columns of the chat table.
            if (sortType == 2) {
                sb.append(" left outer join contacts contacts on c.").append(ChatTable.CHAT_ID.name).append("=contacts.m_id");
                sb.append(" left outer join groups groups on c.").append(ChatTable.CHAT_ID.name).append("=groups.id");
            }
            sb.append(" where c.").append(ChatTable.IS_ARCHIVED.name).append("=0");
        }
        appendChatSortOrder(sortType, sb);
        // array stays null when there is no search, which suits the no-placeholder SQL of that
        // branch.
        return DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(sb.toString(), array);
    }
    
    /**
     * Lists every unarchived chat not tied to a blocked, blocked-recommended, unregistered or
     * deleted-blocked contact. Chats with no matching contact pass through the "is null" test.
     */
    public static Cursor queryAllChats() {
        final int sortType = GeneralKeyValueCache.getInt(GeneralKey.CHATHISTOY_SORTING_KEY, 0);
        final StringBuilder sb = new StringBuilder();
        // The contact is matched either on the chat id or on MID_P, which upsertChat fills with
        // the chat id minus its private suffix, so private chats also pick up their contact's
        // status.
        sb.append(ChatDao.SELECT_CHAT_COLUMNS).append(" left outer join contacts contacts on (c.").append(ChatTable.CHAT_ID.name).append("=contacts.m_id or c.").append(ChatTable.MID_P.name).append("=contacts.m_id)");
        // The contacts join above is always present, so only the groups join depends on the sort
        // type.
        if (sortType == 2) {
            sb.append(" left outer join groups groups on c.").append(ChatTable.CHAT_ID.name).append("=groups.id");
        }
        sb.append(" where c.").append(ChatTable.IS_ARCHIVED.name).append("=0 and ( contacts.status is null or contacts.status not in(").append(BlockStatus.BLOCKED.value).append(",").append(BlockStatus.BLOCKED_RECOMMENDED.value).append(",").append(BlockStatus.UNREGISTERED.value).append(",").append(BlockStatus.DELETED_BLOCKED.value).append("))");
        appendChatSortOrder(sortType, sb);
        return DatabaseManager.getReadableDatabase2(DbType.MAIN).rawQuery(sb.toString(), null);
    }

    /**
     * Sort type 1 puts chats with unread messages (message count above read count) first, type 2
     * puts favorite contacts or groups first, and any other value orders only by newest last
     * created time. Types 1 and 2 break ties by that same time.
     */
    private static void appendChatSortOrder(final int n, final StringBuilder sb) {
        switch (n) {
            default: {
                sb.append(" order by c.").append(ChatTable.LAST_CREATED_TIME.name).append(" desc");
                break;
            }
            case 2: {
                // Needs both the contacts and groups joins; callers add them whenever the type is
                // 2.
                sb.append(" order by case when contacts.favorite != 0 or groups.favorite_timestamp != 0 then 0 else 1 end ");
                sb.append(", c.").append(ChatTable.LAST_CREATED_TIME.name).append(" desc");
                break;
            }
            case 1: {
                sb.append(" order by case when c.").append(ChatTable.MESSAGE_COUNT.name).append(" - c.").append(ChatTable.READ_MESSAGE_COUNT.name).append(" > 0 then 0 else 1 end ");
                sb.append(", c.").append(ChatTable.LAST_CREATED_TIME.name).append(" desc");
                break;
            }
        }
    }
    
    public static List<String> listMembers(final String s) {
        return queryMembers(DatabaseManager.getReadableDatabase2(DbType.MAIN), s);
    }

    /**
     * Returns member ids of one chat, oldest membership first and by descending member id within
     * the same time. A null chat id logs a warning and returns an empty list instead of querying.
     */
    public static List<String> queryMembers(final SQLiteDatabase sqLiteDatabase, final String s) {
        if (s == null) {
            Log.w("ChatDao", "ChatDao.selectChatMember : chatId is null.");
            return new ArrayList<String>();
        }
        final List<String> list = new ArrayList<String>();
        Cursor query = null;
        try {
            query = ChatMemberTable.SCHEMA.select(sqLiteDatabase).addColumn(ChatMemberTable.MID).where(ChatMemberTable.CHAT_ID.whereClause(), new String[] { s }).orderBy(ChatMemberTable.CREATED_TIME.name + "," + ChatMemberTable.MID.descClause()).query();
            if (query.moveToFirst()) {
                do {
                    final String mid = ChatMemberTable.MID.readString(query);
                    // Drops repeated member ids, so each member appears once at its first
                    // position.
                    if (list.contains(mid)) {
                        continue;
                    }
                    list.add(mid);
                }
                while (query.moveToNext());
            }
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
        return list;
    }
    
    /**
     * True when at least one chat row has this id.
     */
    public static boolean hasChat(final String str) {
        return existsChat(DatabaseManager.getReadableDatabase2(DbType.MAIN), str);
    }
    
    private static boolean existsChat(final SQLiteDatabase sqLiteDatabase, final String s) {
        Cursor rawQuery = null;
        try {
            rawQuery = sqLiteDatabase.rawQuery("select * from " + ChatTable.SCHEMA.name + " where " + ChatTable.CHAT_ID.name + "=?", new String[] { s });
            return rawQuery.moveToFirst();
        }
        finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
    }
    
    /**
     * Collects the ids of all chats whose TYPE column equals the value of the given ChatType; an
     * empty list when none match.
     */
    public static final List<String> listChatIdsForKey(final ChatType chatType) {
        final List<String> list = new ArrayList<String>();
        final SelectQuery selectQuery = ChatTable.SCHEMA.select(DatabaseManager.getReadableDatabase2(DbType.MAIN));
        selectQuery.addColumn(ChatTable.CHAT_ID);
        selectQuery.where(ChatTable.TYPE.whereClause(), new String[] { String.valueOf(chatType.getValue()) });
        Cursor query = null;
        try {
            query = selectQuery.query();
            if (query != null && query.moveToFirst()) {
                do {
                    list.add(query.getString(0));
                } while (query.moveToNext());
            }
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
        return list;
    }
    
    /**
     * Returns null when no chat has this id; otherwise converts the stored type through
     * ChatType.fromValue.
     */
    public static ChatType findChatKey(final String chatId) {
        ChatType chatType = null;
        final SelectQuery selectQuery = ChatTable.SCHEMA.select(DatabaseManager.getReadableDatabase2(DbType.MAIN));
        selectQuery.addColumn(ChatTable.TYPE);
        selectQuery.where(ChatTable.CHAT_ID.whereClause(), new String[] { chatId });
        Cursor query = null;
        try {
            query = selectQuery.query();
            if (query != null && query.moveToFirst()) {
                chatType = ChatType.fromValue(ChatTable.TYPE.readInteger(query));
            }
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
        return chatType;
    }
    
    /**
     * Expects a cursor positioned on a row that carries the column names of SELECT_CHAT_COLUMNS.
     * Each setter takes the column written for the same getter in upsertChat: OWNER_MID
     * round-trips the picture URL, IS_ARCHIVED the pinned flag, and HIDE_MEMBER is read as the
     * visible flag. The member list is used as given, and null becomes an empty list.
     */
    public static ChatRoomInfo readChat(final Cursor cursor, final List<String> list) {
        final ChatRoomInfo chatRoomInfo = new ChatRoomInfo();
        chatRoomInfo.setChatId(ChatTable.CHAT_ID.readString(cursor));
        chatRoomInfo.setDisplayName(ChatTable.CHAT_NAME.readString(cursor));
        chatRoomInfo.setPictureUrl(ChatTable.OWNER_MID.readString(cursor));
        chatRoomInfo.setStatusMessage(ChatTable.LAST_FROM_MID.readString(cursor));
        chatRoomInfo.setLastUpdated(ChatTable.LAST_MESSAGE_DISPLAY_TIME.readDate(cursor));
        chatRoomInfo.setLastMessage(ChatTable.LAST_MESSAGE.readString(cursor));
        chatRoomInfo.setUnreadCount(ChatTable.MESSAGE_COUNT.readInt(cursor, -1));
        chatRoomInfo.setTotalCount(ChatTable.READ_MESSAGE_COUNT.readInt(cursor, -1));
        chatRoomInfo.setChatType(ChatType.fromValue(ChatTable.TYPE.readInteger(cursor)));
        chatRoomInfo.setNotifyEnabled(ChatTable.IS_NOTIFICATION.readBoolean(cursor));
        List<String> members = list;
        if (list == null) {
            members = new ArrayList<String>();
        }
        chatRoomInfo.setMembers(members);
        chatRoomInfo.setLastSenderName(ChatTable.SKIN_KEY.readString(cursor));
        chatRoomInfo.setCoverUrl(ChatTable.INPUT_TEXT.readString(cursor));
        chatRoomInfo.setVisible(ChatTable.HIDE_MEMBER.readBoolean(cursor));
        chatRoomInfo.setPinned(ChatTable.IS_ARCHIVED.readBoolean(cursor));
        chatRoomInfo.setDraft(ChatTable.READ_UP.readString(cursor));
        chatRoomInfo.setArchived(ChatTable.IS_GROUPCALLING.readBoolean(cursor));
        // P_TIMER holds a duration that ChatTimeInterval.fromDuration turns into the background
        // value; upsertChat inserts 0 for it.
        chatRoomInfo.setBackground(ChatTimeInterval.fromDuration(ChatTable.P_TIMER.readLong(cursor)));
        return chatRoomInfo;
    }

    /**
     * Does nothing when the chat id is null or empty, and does not signal DbChangeTracker.
     */
    public static void setInputText(final String s, final String text) {
        if (StringUtils.isNotEmpty(s)) {
            final SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            ChatTable.SCHEMA.update(database).putValue(ChatTable.INPUT_TEXT, (Object)text).where(ChatTable.CHAT_ID.whereClause(), new String[] { s }).execute();
        }
    }
    
    /**
     * The flag is written as the string "0" or "1"; the change is signalled under "chat" once the
     * update has run.
     */
    public static void setChatArchived(final String s, final boolean b) {
        final SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        String str = "0";
        if (b) {
            str = "1";
        }
        database.execSQL("update " + ChatTable.SCHEMA.name + " set " + ChatTable.IS_ARCHIVED.name + "=? where " + ChatTable.CHAT_ID.name + "=?", new String[] { str, s });
        DbChangeTracker.getInstance().markUpdated("chat");
    }
    
    /** Keeps the text left in the chat's input (read back as the chat's note). */
    public static void setChatNote(final String chatId, final String name) {
        // Writes the same INPUT_TEXT column as setInputText, but without the empty-id check and
        // with a change signal.
        ChatTable.SCHEMA.update(DatabaseManager.getWritableDatabase2(DbType.MAIN)).putValue(ChatTable.INPUT_TEXT, (Object)name).where(ChatTable.CHAT_ID.whereClause(), new String[] { chatId }).execute();
        DbChangeTracker.getInstance().markUpdated("chat");
    }
    
    /** Turns notifications for the chat on or off. */
    public static void setChatNotifyEnabled(final String chatId, final boolean enabled) {
        // The boolean is handed to the update helper, which decides its stored form.
        ChatTable.SCHEMA.update(DatabaseManager.getWritableDatabase2(DbType.MAIN)).putValue(ChatTable.IS_NOTIFICATION, Boolean.valueOf(enabled)).where(ChatTable.CHAT_ID.whereClause(), new String[] { chatId }).execute();
        DbChangeTracker.getInstance().markUpdated("chat");
    }
    
    /**
     * Writes IS_GROUPCALLING as "0" or "1", the column readChat reads into the archived flag; no
     * change is signalled.
     */
    public static void setGroupCalling(final String s, final boolean b) {
        final SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        String str = "0";
        if (b) {
            str = "1";
        }
        database.execSQL("update " + ChatTable.SCHEMA.name + " set " + ChatTable.IS_GROUPCALLING.name + "=? where " + ChatTable.CHAT_ID.name + "=?", new String[] { str, s });
    }
    
    /**
     * True only when the chat id is non-empty and the update touched at least one row, so an
     * unknown chat id yields false.
     */
    public static boolean updateSkinKey(final String s, final String s2) {
        if (StringUtils.isNotEmpty(s)) {
            if (ChatTable.SCHEMA.update(DatabaseManager.getWritableDatabase2(DbType.MAIN)).putValue(ChatTable.SKIN_KEY, (Object)s2).where(ChatTable.CHAT_ID.whereClause(), new String[] { s }).execute() > 0L) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns "" for an empty id or a missing chat, and null when the row exists but its SKIN_KEY
     * is null.
     */
    public static String getSkinKey(final String s) {
        String skinKey = "";
        if (StringUtils.isNotEmpty(s)) {
            final SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            Cursor rawQuery = null;
            try {
                rawQuery = database.rawQuery("select " + ChatTable.SKIN_KEY.name + " from " + ChatTable.SCHEMA.name + " where " + ChatTable.CHAT_ID.name + "=?", new String[] { s });
                if (rawQuery.moveToFirst()) {
                    skinKey = rawQuery.getString(0);
                }
            }
            finally {
                if (rawQuery != null) {
                    rawQuery.close();
                }
            }
        }
        return skinKey;
    }
    
    /**
     * Despite its name, this collects the ids of every chat whose SKIN_KEY is not null, with no
     * unread test; null ids are skipped.
     */
    public static List<String> countUnreadChatIds() {
        Cursor cursor = null;
        final List<String> list = new ArrayList<String>();
        final SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        try {
            cursor = ChatTable.SCHEMA.select(database).addColumn(ChatTable.CHAT_ID).where(ChatTable.SKIN_KEY.name + " IS NOT NULL", null).query();
            if (cursor.moveToFirst()) {
                do {
                    final String chatId = cursor.getString(cursor.getColumnIndex(ChatTable.CHAT_ID.name));
                    if (chatId != null) {
                        list.add(chatId);
                    }
                } while (cursor.moveToNext());
            }
        }
        finally {
            if (cursor != null) {
                // Any exception from close is swallowed so it cannot replace the list being
                // returned.
                try {
                    cursor.close();
                }
                catch (Exception ex) {
                }
            }
        }
        return list;
    }
    
    public static ChatRoomInfo getChat(final String s) {
        return findChat(s, DatabaseManager.getReadableDatabase2(DbType.MAIN));
    }
    
    /**
     * Members are loaded first through listMembers, which opens its own readable MAIN database
     * rather than using the one passed in. Returns null when no chat row has this id.
     */
    private static ChatRoomInfo findChat(final String s, final SQLiteDatabase sqLiteDatabase) {
        ChatRoomInfo readChat = null;
        Cursor rawQuery = null;
        try {
            final List<String> listMembers = listMembers(s);
            rawQuery = sqLiteDatabase.rawQuery(ChatDao.SELECT_CHAT_COLUMNS + " where c." + ChatTable.CHAT_ID.name + "=?", new String[] { s });
            if (rawQuery.moveToFirst()) {
                readChat = readChat(rawQuery, listMembers);
            }
        }
        finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        return readChat;
    }
    
    /**
     * Returns chats in the database's row order, not the order of the given ids, and ids with no
     * chat row are simply left out. A null or empty list returns an empty list without querying.
     */
    public static List<ChatRoomInfo> getChats(final List<String> list) {
        if (list == null || list.size() == 0) {
            return new ArrayList<ChatRoomInfo>();
        }
        Cursor cursor = null;
        try {
            final Map<String, List<String>> mapMembersByChat = mapMembersByChat(list);
            final StringBuilder sb = new StringBuilder();
            final String[] array = new String[list.size()];
            sb.append(ChatDao.SELECT_CHAT_COLUMNS).append(" where c.").append(ChatTable.CHAT_ID.name).append(" in(");
            for (int i = 0; i < list.size(); ++i) {
                array[i] = list.get(i);
                sb.append("?,");
            }
            // Removes the last comma; for three ids the clause reads " in(?,?,?)".
            sb.delete(sb.length() - 1, sb.length());
            sb.append(")");
            final SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            final List<ChatRoomInfo> chats = new ArrayList<ChatRoomInfo>();
            cursor = database.rawQuery(sb.toString(), array);
            if (cursor.moveToFirst()) {
                do {
                    // Chats without member rows get null from the map, which readChat turns into
                    // an empty list.
                    chats.add(readChat(cursor, mapMembersByChat.get(ChatTable.CHAT_ID.readString(cursor))));
                } while (cursor.moveToNext());
            }
            return chats;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    
    /**
     * A fresh cursor sits before its first row, so the while loop with moveToNext visits every row
     * and suits an empty table.
     */
    public static List<String> listAllChatIds() {
        Cursor rawQuery = null;
        final ArrayList<String> list = new ArrayList<String>();
        final SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        try {
            rawQuery = database.rawQuery("select " + ChatTable.CHAT_ID.name + " from " + ChatTable.SCHEMA.name, null);
            while (rawQuery.moveToNext()) {
                list.add(rawQuery.getString(0));
            }
        }
        finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        return list;
    }
    
    /**
     * Builds a map from chat id to its member ids in one query. A null or empty list loads members
     * of every chat. Chats with no member rows get no key.
     */
    private static Map<String, List<String>> mapMembersByChat(final List<String> list) {
        ArrayList<String> members = null;
        Cursor query = null;
        final HashMap<String, List<String>> hashMap = new HashMap<String, List<String>>();
        try {
            final SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            SelectQuery selectQuery;
            if (list == null || list.size() == 0) {
                selectQuery = ChatMemberTable.SCHEMA.select(database).addColumn(ChatMemberTable.CHAT_ID).addColumn(ChatMemberTable.MID).orderBy(ChatMemberTable.CHAT_ID.name);
            }
            else {
                final StringBuilder sb = new StringBuilder();
                sb.append(ChatMemberTable.CHAT_ID.name).append(" in(");
                final String[] array = new String[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    array[i] = list.get(i);
                    sb.append("?,");
                }
                // Same placeholder building as getChats: two ids give " in(?,?)".
                sb.delete(sb.length() - 1, sb.length());
                sb.append(")");
                selectQuery = ChatMemberTable.SCHEMA.select(database).addColumn(ChatMemberTable.CHAT_ID).addColumn(ChatMemberTable.MID).where(sb.toString(), array).orderBy(ChatMemberTable.CHAT_ID.name);
            }
            query = selectQuery.query();
            if (query.moveToFirst()) {
                // rows are ordered by chat id, so each chat's members come in one run
                String currentChatId = null;
                do {
                    final String chatId = ChatMemberTable.CHAT_ID.readString(query);
                    // A new run starts at the first row and whenever the chat id changes; the
                    // finished run is stored before the list is replaced. Rows "a,x", "a,y", "b,z"
                    // give a to [x, y] and b to [z].
                    if (currentChatId == null || !currentChatId.equals(chatId)) {
                        if (currentChatId != null) {
                            hashMap.put(currentChatId, members);
                        }
                        members = new ArrayList<String>();
                        currentChatId = chatId;
                    }
                    members.add(ChatMemberTable.MID.readString(query));
                } while (query.moveToNext());
                // The last run has no following change of id, so it is stored after the loop.
                if (currentChatId != null) {
                    hashMap.put(currentChatId, members);
                }
            }
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
        return hashMap;
    }
    
    /**
     * Sums unread counts over unarchived chats; negative differences are ignored, so counts of 3,
     * -1 and 2 give 5.
     */
    public static int countUnread() {
        int n = 0;
        Cursor rawQuery = null;
        final SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        try {
            rawQuery = database.rawQuery("select " + ChatTable.MESSAGE_COUNT.name + "-" + ChatTable.READ_MESSAGE_COUNT.name + " from " + ChatTable.SCHEMA.name + " where " + ChatTable.IS_ARCHIVED.name + "=0", null);
            if (rawQuery.moveToFirst()) {
                do {
                    final int unread = rawQuery.getInt(0);
                    if (unread > 0) {
                        n += unread;
                    }
                } while (rawQuery.moveToNext());
            }
        }
        finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        return n;
    }
    
    /**
     * Returns the raw difference, which can be negative, and 0 when no chat has this id.
     */
    public static int getUnreadCount(final String s) {
        int unread = 0;
        final SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        Cursor rawQuery = null;
        try {
            rawQuery = database.rawQuery("select " + ChatTable.MESSAGE_COUNT.name + "-" + ChatTable.READ_MESSAGE_COUNT.name + " from " + ChatTable.SCHEMA.name + " where " + ChatTable.CHAT_ID.name + "=?", new String[] { s });
            if (rawQuery.moveToFirst()) {
                unread = rawQuery.getInt(0);
            }
        }
        finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        return unread;
    }
    
    /**
     * With the flag set the chat is written at once; otherwise it is passed to
     * ImageSizeStore.queueSaveChat with the same date.
     */
    public static void saveChat(final ChatRoomInfo chatRoomInfo, final Date date, final boolean b) {
        if (b) {
            upsertChat(DatabaseManager.getWritableDatabase2(DbType.MAIN), chatRoomInfo, date);
            return;
        }
        ImageSizeStore.queueSaveChat(chatRoomInfo, date);
    }
    
    /**
     * Inserts a chat and its member rows when the id is new; for an existing chat it only
     * refreshes the last message fields and bumps the message count, leaving members untouched.
     */
    public static void upsertChat(final SQLiteDatabase sqLiteDatabase, final ChatRoomInfo chatRoomInfo, final Date value) {
        final boolean b = true;
        if (!existsChat(sqLiteDatabase, chatRoomInfo.getChatId())) {
            try {
                final InsertQuery insertQuery = ChatTable.SCHEMA.insert(sqLiteDatabase);
                // HIDE_MEMBER receives isHidden() XOR true, so it stores true for a chat that is
                // not hidden; readChat reads it back into the visible flag.
                insertQuery.putValue(ChatTable.CHAT_ID, chatRoomInfo.getChatId()).putValue(ChatTable.OWNER_MID, chatRoomInfo.getPictureUrl()).putValue(ChatTable.LAST_FROM_MID, chatRoomInfo.getStatusMessage()).putValue(ChatTable.LAST_MESSAGE_DISPLAY_TIME, chatRoomInfo.getLastUpdated()).putValue(ChatTable.LAST_CREATED_TIME, chatRoomInfo.getLastUpdated()).putValue(ChatTable.LAST_MESSAGE, chatRoomInfo.getLastMessage()).putValue(ChatTable.MESSAGE_COUNT, Integer.valueOf(chatRoomInfo.getUnreadCount())).putValue(ChatTable.READ_MESSAGE_COUNT, Integer.valueOf(chatRoomInfo.getTotalCount())).putValue(ChatTable.TYPE, chatRoomInfo.getChatType().getValue()).putValue(ChatTable.IS_NOTIFICATION, Boolean.valueOf(chatRoomInfo.isNotifyEnabled())).putValue(ChatTable.HIDE_MEMBER, Boolean.valueOf(chatRoomInfo.isHidden() ^ b));
                insertQuery.putValue(ChatTable.P_TIMER, Long.valueOf(0L));
                insertQuery.putValue(ChatTable.IS_ARCHIVED, Boolean.valueOf(chatRoomInfo.isPinned()));
                // MID_P is filled only for ids with the private suffix, giving queryAllChats a
                // second key to match a contact.
                if (ChatRoom.hasPrivateSuffix(chatRoomInfo.getChatId())) {
                    insertQuery.putValue(ChatTable.MID_P, ChatRoom.removePrivateSuffix(chatRoomInfo.getChatId()));
                }
                insertQuery.insert();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            if (chatRoomInfo.getMembers() != null) {
                for (final String str : chatRoomInfo.getMembers()) {
                    addChatMember(sqLiteDatabase, chatRoomInfo.getChatId(), str, value);
                }
            }
        }
        else {
            // Arguments map as: status message to LAST_FROM_MID, count incremented, created time
            // also updated, written at once, archive flag unchanged, no READ_UP.
            updateChatRow(sqLiteDatabase, chatRoomInfo.getChatId(), chatRoomInfo.getStatusMessage(), chatRoomInfo.getLastMessage(), chatRoomInfo.getLastUpdated(), true, false, true, false, null);
        }
    }
    
    /**
     * CREATED_TIME is set only for a non-null date; with null the column gets whatever the table
     * gives it.
     */
    public static void addChatMember(final SQLiteDatabase sqLiteDatabase, final String s, final String s2, final Date value) {
        final InsertQuery insertQuery = ChatMemberTable.SCHEMA.insert(sqLiteDatabase).putValue(ChatMemberTable.CHAT_ID, s).putValue(ChatMemberTable.MID, s2);
        if (value != null) {
            insertQuery.putValue(ChatMemberTable.CREATED_TIME, value);
        }
        insertQuery.insert();
    }
    
    public static void removeChatMember(final SQLiteDatabase sqLiteDatabase, final String str, final String str2) {
        ChatMemberTable.SCHEMA.delete(sqLiteDatabase).where(ChatMemberTable.CHAT_ID.name + "=? and " + ChatMemberTable.MID.name + "=?", new String[] { str, str2 }).execute();
    }
    
    /**
     * Without the flag no database is opened; markChatReadOn then takes its queueing branch, which
     * never uses the database.
     */
    public static void markChatRead(final String s, final String s2, final boolean b) {
        markChatReadOn(b ? DatabaseManager.getWritableDatabase2(DbType.MAIN) : null, s, s2, b);
    }
    
    /**
     * With the flag, sets the read count equal to the message count, so the chat's unread
     * difference becomes 0; a non-empty marker also goes into READ_UP. Otherwise the chat id and
     * marker go to ImageSizeStore.queueMarkRead.
     */
    public static void markChatReadOn(final SQLiteDatabase sqLiteDatabase, final String s, final String str, final boolean b) {
        if (b) {
            int n = 0;
            // Two slots when READ_UP is written, since its placeholder precedes the chat id
            // placeholder; otherwise one.
            final String[] array = new String[StringUtils.isNotEmpty(str) ? 2 : 1];
            final StringBuilder sb = new StringBuilder();
            sb.append("update ").append(ChatTable.SCHEMA.name).append(" set ").append(ChatTable.READ_MESSAGE_COUNT.name).append("=").append(ChatTable.MESSAGE_COUNT.name);
            if (StringUtils.isNotEmpty(str)) {
                sb.append(", ").append(ChatTable.READ_UP.name).append("=?");
                array[n++] = str;
            }
            sb.append(" where ").append(ChatTable.CHAT_ID.name).append("=?");
            array[n] = s;
            sqLiteDatabase.execSQL(sb.toString(), array);
            DbChangeTracker.getInstance().markUpdated("chat");
            return;
        }
        ImageSizeStore.queueMarkRead(s, str);
    }
    
    public static void setChatEnabled(final String s, final boolean b) {
        // HIDE_MEMBER stores the negation of the enabled flag, and no change is signalled.
        ChatTable.SCHEMA.update(DatabaseManager.getWritableDatabase2(DbType.MAIN)).putValue(ChatTable.HIDE_MEMBER, Boolean.valueOf(!b)).where(ChatTable.CHAT_ID.whereClause(), new String[] { s }).execute();
    }
    
    /**
     * Clears the last sender and message and zeroes both counters. With a null or empty chat id no
     * where clause is added, so every chat row is reset.
     */
    public static void resetChatCounters(final String s) {
        final UpdateQuery updateQuery = ChatTable.SCHEMA.update(DatabaseManager.getWritableDatabase2(DbType.MAIN)).putValue(ChatTable.LAST_FROM_MID, (Object)null).putValue(ChatTable.LAST_MESSAGE, (Object)null).putValue(ChatTable.MESSAGE_COUNT, Integer.valueOf(0)).putValue(ChatTable.READ_MESSAGE_COUNT, Integer.valueOf(0));
        if (StringUtils.isNotEmpty(s)) {
            updateQuery.where(ChatTable.CHAT_ID.whereClause(), new String[] { s });
        }
        updateQuery.execute();
    }
    
    /**
     * Returns the chats this member belongs to and then deletes all of that member's membership
     * rows, so a second call for the same member returns an empty list.
     */
    public static List<String> listChatIdsByMember(final SQLiteDatabase sqLiteDatabase, final String s) {
        final ArrayList<String> list = new ArrayList<String>();
        final StringBuilder sb = new StringBuilder();
        sb.append("select distinct ").append(ChatMemberTable.CHAT_ID.name).append(" from ").append(ChatMemberTable.SCHEMA.name).append(" where ").append(ChatMemberTable.MID.name).append("=?");
        Cursor rawQuery = null;
        try {
            rawQuery = sqLiteDatabase.rawQuery(sb.toString(), new String[] { s });
            while (rawQuery.moveToNext()) {
                list.add(rawQuery.getString(0));
            }
        }
        finally {
            rawQuery.close();
        }
        ChatMemberTable.SCHEMA.delete(sqLiteDatabase).where(ChatMemberTable.MID.whereClause(), new String[] { s }).execute();
        return list;
    }

    /**
     * Builds one UPDATE with only the requested columns. LAST_FROM_MID is always set, even to
     * null. The date, when present, is stored as epoch milliseconds in the display time and,
     * unless keepCreatedTime is true, also in the created time that the sort order uses.
     */
    public static void updateChatRow(final SQLiteDatabase sqLiteDatabase, final String chatId, final String lastFromMid, final String lastMessage, final Date date, final boolean incrementCount, final boolean keepCreatedTime, final boolean writeNow, final boolean unarchive, final String readUp) {
        final StringBuilder sb = new StringBuilder();
        // Two fixed slots for LAST_FROM_MID and the chat id plus one per optional value. With a
        // message, a date, keepCreatedTime false and no readUp the size is 2+1+2+0=5: sender,
        // message, display time, created time, chat id.
        final String[] array = new String[2 + (lastMessage == null ? 0 : 1) + (date == null ? 0 : (keepCreatedTime ? 1 : 2)) + (StringUtils.isNotEmpty(readUp) ? 1 : 0)];
        sb.append("update ").append(ChatTable.SCHEMA.name).append(" set ").append(ChatTable.LAST_FROM_MID.name).append("=?");
        array[0] = lastFromMid;
        int n = 1;
        if (lastMessage != null) {
            sb.append(",").append(ChatTable.LAST_MESSAGE.name).append("=?");
            array[1] = lastMessage;
            n = 2;
        }
        int i = n;
        if (date != null) {
            sb.append(",").append(ChatTable.LAST_MESSAGE_DISPLAY_TIME.name).append("=?");
            array[n] = String.valueOf(date.getTime());
            i = n + 1;
            if (!keepCreatedTime) {
                sb.append(",").append(ChatTable.LAST_CREATED_TIME.name).append("=?");
                array[i] = String.valueOf(date.getTime());
                ++i;
            }
        }
        // The increment and the unarchive flag are written as SQL literals, so they take no slot
        // in the array.
        if (incrementCount) {
            sb.append(",").append(ChatTable.MESSAGE_COUNT.name).append("=").append(ChatTable.MESSAGE_COUNT.name).append("+1");
        }
        if (unarchive) {
            sb.append(",").append(ChatTable.IS_ARCHIVED.name).append("=0");
        }
        int j = i;
        if (StringUtils.isNotEmpty(readUp)) {
            sb.append(",").append(ChatTable.READ_UP.name).append("=?");
            array[i] = readUp;
            j = i + 1;
        }
        sb.append(" where ").append(ChatTable.CHAT_ID.name).append("=?");
        // The chat id always fills the last slot, matching the final placeholder of the where
        // clause.
        array[j] = chatId;
        if (writeNow) {
            sqLiteDatabase.execSQL(sb.toString(), array);
            DbChangeTracker.getInstance().markUpdated("chat");
            return;
        }
        // When writeNow is false the finished SQL and arguments go to ImageSizeStore.queueSql
        // instead of running, and no change is signalled.
        ImageSizeStore.queueSql(sb.toString(), array);
    }

    /**
     * Despite its name, this adds the given number to MESSAGE_COUNT of one chat. The number is
     * written into the SQL text as an integer literal; only the chat id is bound.
     */
    public static void setChatLastSeen(final String s, final int i, final boolean b) {
        final StringBuilder sb = new StringBuilder();
        sb.append("update ").append(ChatTable.SCHEMA.name).append(" set ").append(ChatTable.MESSAGE_COUNT.name).append("=").append(ChatTable.MESSAGE_COUNT.name).append("+").append(i).append(" where ").append(ChatTable.CHAT_ID.name).append("=?");
        if (b) {
            DatabaseManager.getWritableDatabase2(DbType.MAIN).execSQL(sb.toString(), new String[] { s });
            DbChangeTracker.getInstance().markUpdated("chat");
            return;
        }
        // Without the flag the SQL goes to ImageSizeStore.queueCountSql and no change is
        // signalled.
        ImageSizeStore.queueCountSql(sb.toString(), new String[] { s });
    }
    
    /**
     * Member rows are deleted before the chat row; no change is signalled afterwards.
     */
    public static void deleteChat(final String str) {
        final SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        ChatMemberTable.SCHEMA.delete(database).where(ChatMemberTable.CHAT_ID.whereClause(), new String[] { str }).execute();
        ChatTable.SCHEMA.delete(database).where(ChatTable.CHAT_ID.whereClause(), new String[] { str }).execute();
    }
    
    /**
     * P_TIMER is the same column readChat converts through ChatTimeInterval.fromDuration.
     */
    public static void setChatLastSeenTime(final SQLiteDatabase sqLiteDatabase, final String str, final long timer) {
        ChatTable.SCHEMA.update(sqLiteDatabase).putValue(ChatTable.P_TIMER, Long.valueOf(timer)).where(ChatTable.CHAT_ID.whereClause(), new String[] { str }).execute();
    }
    
    static {
        // Each column is selected as "c.<name> <name>", so the result column names equal the plain
        // column names even when contacts and groups are joined.
        SELECT_CHAT_COLUMNS = "select c." + ChatTable.CHAT_ID.name + " " + ChatTable.CHAT_ID.name + ",c." + ChatTable.CHAT_NAME.name + " " + ChatTable.CHAT_NAME.name + ",c." + ChatTable.OWNER_MID.name + " " + ChatTable.OWNER_MID.name + ",c." + ChatTable.LAST_FROM_MID.name + " " + ChatTable.LAST_FROM_MID.name + ",c." + ChatTable.LAST_MESSAGE_DISPLAY_TIME.name + " " + ChatTable.LAST_MESSAGE_DISPLAY_TIME.name + ",c." + ChatTable.LAST_MESSAGE.name + " " + ChatTable.LAST_MESSAGE.name + ",c." + ChatTable.MESSAGE_COUNT.name + " " + ChatTable.MESSAGE_COUNT.name + ",c." + ChatTable.READ_MESSAGE_COUNT.name + " " + ChatTable.READ_MESSAGE_COUNT.name + ",c." + ChatTable.TYPE.name + " " + ChatTable.TYPE.name + ",c." + ChatTable.IS_NOTIFICATION.name + " " + ChatTable.IS_NOTIFICATION.name + ",c." + ChatTable.SKIN_KEY.name + " " + ChatTable.SKIN_KEY.name + ",c." + ChatTable.INPUT_TEXT.name + " " + ChatTable.INPUT_TEXT.name + ",c." + ChatTable.HIDE_MEMBER.name + " " + ChatTable.HIDE_MEMBER.name + ",c." + ChatTable.P_TIMER.name + " " + ChatTable.P_TIMER.name + ",c." + ChatTable.IS_ARCHIVED.name + " " + ChatTable.IS_ARCHIVED.name + ",c." + ChatTable.READ_UP.name + " " + ChatTable.READ_UP.name + ",c." + ChatTable.IS_GROUPCALLING.name + " " + ChatTable.IS_GROUPCALLING.name + " from " + ChatTable.SCHEMA.name + " c";
        SELECT_CHAT_IDS = "select c." + ChatTable.CHAT_ID.name + " " + ChatTable.CHAT_ID.name + " from " + ChatTable.SCHEMA.name + " c";
    }
}
