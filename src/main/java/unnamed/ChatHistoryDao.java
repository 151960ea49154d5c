/*
 * Reads and writes rows of the chat history table in the main database, and the chat member rows
 * that group events change. Most reads go through queryChatHistoryFull. It turns optional filters
 * into a parameterised WHERE clause with a matching argument array, adds limit, offset and
 * ordering, and returns a cursor that readMessage turns into a ChatMessage2. Message writes mostly
 * go through saveMessage, which updates the row with the same chat and server id or else inserts
 * one. insertMessage and the delete methods also queue work for SearchIndexer. Membership events
 * are stored as history rows whose content can hold per-member results as status, key and message
 * line triples, which parseOperationResults and parseMids read back. Methods that return a Cursor
 * leave closing it to the caller, and every other method that opens a cursor closes it before
 * returning or rethrowing.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import jp.quatenex.line.androig.model.ChatRoom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds no instance state: every member is static, and the only shared state is the database
 * handed out by DatabaseManager or passed in by the caller.
 */
public class ChatHistoryDao {

    /**
     * Joins the columns into one ORDER BY string, adding " desc" where a column is descending. For
     * example, CREATED_TIME.desc() then ID.asc() gives "<created name> desc,<id name>". A null or
     * empty array gives null, which callers take as "no ordering".
     */
    private static String buildOrderBy(ColumnOrder[] orders) {
        String orderBy;
        if (orders != null && orders.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (ColumnOrder order : orders) {
                builder.append(order.column.name);
                if (order.descending) {
                    builder.append(" desc");
                }
                builder.append(",");
            }
            // Drops the comma after the last column, which the loop always leaves behind.
            builder.delete(builder.length() - 1, builder.length());
            orderBy = builder.toString();
        } else {
            orderBy = null;
        }
        return orderBy;
    }

    /**
     * Runs on the main readable database with the default column set, and filters on at most one
     * local id. It never applies an offset.
     */
    private static Cursor queryChatHistory(String chatId, Long id, String serverId, SendStatus[] statuses, HistoryType2[] chatTypes, Boolean unread, ColumnOrder[] orders, int limit) {
        return queryChatHistoryInDb(DatabaseManager.getReadableDatabase2(DbType.MAIN), null, chatId, id, serverId, statuses, chatTypes, unread, orders, limit, -1);
    }

    /**
     * Lets the caller choose the columns through its own SelectQuery and page with limit and
     * offset. It never filters by local id.
     */
    private static Cursor queryChatHistoryPaged(SelectQuery selectQuery, String chatId, String serverId, SendStatus[] statuses, HistoryType2[] chatTypes, Boolean unread, ColumnOrder[] orders, int limit, int offset) {
        return queryChatHistoryInDb(DatabaseManager.getReadableDatabase2(DbType.MAIN), selectQuery, chatId, null, serverId, statuses, chatTypes, unread, orders, limit, offset);
    }

    /**
     * Wraps a single id into a one-element array and never filters on afterId. A null id means no
     * id filter at all.
     */
    private static Cursor queryChatHistoryInDb(SQLiteDatabase db, SelectQuery selectQuery, String chatId, Long id, String serverId, SendStatus[] statuses, HistoryType2[] chatTypes, Boolean unread, ColumnOrder[] orders, int limit, int offset) {
        return queryChatHistoryFull(db, selectQuery, chatId, id != null ? new Long[]{id} : null, serverId, statuses, chatTypes, unread, orders, limit, null, offset);
    }

    /**
     * Every filter is optional, and a null or empty argument leaves its clause out. The clauses
     * are joined with AND in a fixed order: chat, ids, server id, statuses, types, read state,
     * afterId. The argument array must follow that same order, because the placeholders are bound
     * by position.
     */
    private static Cursor queryChatHistoryFull(SQLiteDatabase db, SelectQuery selectQuery, String chatId, Long[] ids, String serverId, SendStatus[] statuses, HistoryType2[] chatTypes, Boolean unread, ColumnOrder[] orders, int limit, Long afterId, int offset) {
        SelectQuery buildSelect;
        boolean hasChatId = StringUtils.isNotEmpty(chatId);
        boolean hasIds = ids != null && ids.length > 0;
        boolean hasServerId = StringUtils.isNotEmpty(serverId);
        boolean hasStatuses = statuses != null && statuses.length > 0;
        boolean hasTypes = chatTypes != null && chatTypes.length > 0;
        boolean hasReadFlag = unread != null;
        boolean hasAfterId = afterId != null;
        // Sizes the arguments to the exact number of placeholders the clauses below will add. For
        // example, a chat id, two ids and unread=true give 1 + 2 + 1 = 4 slots.
        String[] args = new String[((((((((hasChatId ? 1 : 0) + 0) + (hasIds ? ids.length : 0)) + (hasServerId ? 1 : 0)) + (hasStatuses ? statuses.length : 0)) + (hasTypes ? chatTypes.length : 0)) + (hasReadFlag ? 1 : 0)) + (hasAfterId ? 1 : 0))];
        int argIndex = 0;
        StringBuilder stringBuilder = new StringBuilder();
        if (hasChatId) {
            appendAnd(stringBuilder);
            stringBuilder.append(ChatHistoryTable.CHAT_ID.whereClause());
            // The chat clause is always first when present, so its argument always goes at index 0
            // and the next free slot is 1.
            args[0] = chatId;
            argIndex = 1;
        }
        if (hasIds) {
            appendAnd(stringBuilder);
            // One id uses the column's single-placeholder clause. Several ids use "in(?,?,...)"
            // with one placeholder per id. For example, ids {5, 9} add "ID.name in(?,?)" and the
            // arguments "5" and "9".
            if (ids.length == 1) {
                stringBuilder.append(ChatHistoryTable.ID.whereClause());
                args[argIndex] = ids[0].toString();
                argIndex++;
            } else {
                stringBuilder.append(ChatHistoryTable.ID.name).append(" in(");
                for (Long messageId : ids) {
                    stringBuilder.append("?,");
                    args[argIndex] = messageId.toString();
                    argIndex++;
                }
                // Removes the comma after the last "?" before the list is closed. The same step
                // follows each of the IN lists below.
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                stringBuilder.append(")");
            }
        }
        if (hasServerId) {
            appendAnd(stringBuilder);
            stringBuilder.append(ChatHistoryTable.SERVER_ID.whereClause());
            args[argIndex] = serverId;
            argIndex++;
        }
        if (hasStatuses) {
            appendAnd(stringBuilder);
            if (statuses.length == 1) {
                stringBuilder.append(ChatHistoryTable.STATUS.whereClause());
                // Statuses and types are matched by their numeric codes, written as strings
                // because the selection arguments are all strings.
                args[argIndex] = String.valueOf(statuses[0].getCode());
                argIndex++;
            } else {
                stringBuilder.append(ChatHistoryTable.STATUS.name).append(" in(");
                for (SendStatus status : statuses) {
                    stringBuilder.append("?,");
                    args[argIndex] = String.valueOf(status.getCode());
                    argIndex++;
                }
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                stringBuilder.append(")");
            }
        }
        if (hasTypes) {
            appendAnd(stringBuilder);
            if (chatTypes.length == 1) {
                stringBuilder.append(ChatHistoryTable.TYPE.whereClause());
                args[argIndex] = String.valueOf(chatTypes[0].getCode());
                argIndex++;
            } else {
                stringBuilder.append(ChatHistoryTable.TYPE.name).append(" in(");
                for (HistoryType2 historyType2 : chatTypes) {
                    stringBuilder.append("?,");
                    args[argIndex] = String.valueOf(historyType2.getCode());
                    argIndex++;
                }
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                stringBuilder.append(")");
            }
        }
        if (hasReadFlag) {
            appendAnd(stringBuilder);
            // unread=true keeps rows whose read count equals "0". unread=false keeps rows whose
            // read count is anything else. null skips the clause, so both kinds are returned.
            if (unread) {
                stringBuilder.append(ChatHistoryTable.READ_COUNT.whereClause());
                args[argIndex] = "0";
            } else {
                stringBuilder.append(ChatHistoryTable.READ_COUNT.name).append("!=?");
                args[argIndex] = "0";
            }
            argIndex++;
        }
        if (hasAfterId) {
            appendAnd(stringBuilder);
            // Strictly greater than afterId. argIndex is not advanced because this is the last
            // placeholder that can be added.
            stringBuilder.append(ChatHistoryTable.ID.name).append(">?");
            args[argIndex] = String.valueOf(afterId);
        }
        // A caller's SelectQuery is used as given, with its own column list, and the limit,
        // offset, where and order below are set on that same object.
        if (selectQuery != null) {
            buildSelect = selectQuery;
        } else {
            // The CHUNKS blob is selected only when the lookup is by server id or by local id, so
            // broad queries such as room listings do not load it.
            buildSelect = buildSelect(db, hasServerId || hasIds);
        }
        // Zero or negative values mean "no limit" and "no offset". Callers pass -1 for both.
        if (limit > 0) {
            buildSelect.limit(Integer.valueOf(limit));
        }
        if (offset > 0) {
            buildSelect.offset(Integer.valueOf(offset));
        }
        // With no filters the query is unfiltered and returns every row in the table.
        if (stringBuilder.length() > 0) {
            buildSelect.where(stringBuilder.toString(), args);
        }
        String buildOrderBy = buildOrderBy(orders);
        if (buildOrderBy != null && buildOrderBy.length() > 0) {
            buildSelect.orderBy(buildOrderBy);
        }
        return buildSelect.query();
    }

    /**
     * Selects the columns readMessage reads. CHUNKS is optional, and readMessage checks whether
     * the cursor has it before reading the blob.
     */
    private static SelectQuery buildSelect(SQLiteDatabase db, boolean withChunks) {
        SelectQuery select = ChatHistoryTable.TABLE.select(db);
        select.addColumn(ChatHistoryTable.ID).addColumn(ChatHistoryTable.SERVER_ID).addColumn(ChatHistoryTable.TYPE).addColumn(ChatHistoryTable.CHAT_ID).addColumn(ChatHistoryTable.FROM_MID).addColumn(ChatHistoryTable.CONTENT).addColumn(ChatHistoryTable.CREATED_TIME).addColumn(ChatHistoryTable.DELIVERED_TIME).addColumn(ChatHistoryTable.STATUS).addColumn(ChatHistoryTable.SENT_COUNT).addColumn(ChatHistoryTable.READ_COUNT).addColumn(ChatHistoryTable.LOCATION_NAME).addColumn(ChatHistoryTable.LOCATION_ADDRESS).addColumn(ChatHistoryTable.LOCATION_PHONE).addColumn(ChatHistoryTable.LOCATION_LATITUDE).addColumn(ChatHistoryTable.LOCATION_LONGITUDE).addColumn(ChatHistoryTable.ATTACHMENT_IMAGE).addColumn(ChatHistoryTable.ATTACHMENT_IMAGE_HEIGHT).addColumn(ChatHistoryTable.ATTACHMENT_IMAGE_WIDTH).addColumn(ChatHistoryTable.ATTACHMENT_IMAGE_SIZE).addColumn(ChatHistoryTable.ATTACHMENT_TYPE).addColumn(ChatHistoryTable.ATTACHMENT_LOCAL_URI).addColumn(ChatHistoryTable.PARAMETER);
        if (withChunks) {
            select.addColumn(ChatHistoryTable.CHUNKS);
        }
        return select;
    }

    /**
     * Adds " AND " only once a clause is already present, so the first clause never starts with a
     * connector.
     */
    private static void appendAnd(StringBuilder stringBuilder) {
        if (stringBuilder.length() > 0) {
            stringBuilder.append(" AND ");
        }
    }

    /**
     * Splits the text into lines and reads them as status, key, message triples. A null argument
     * gives an empty list, and so does an empty string, which splits to a single empty line.
     * Exactly two lines are read as one result whose message is empty.
     */
    public static List<OperationResult> parseOperationResults(String str) {
        List<String> asList;
        if (str == null) {
            asList = new ArrayList();
        } else {
            asList = Arrays.asList(str.split("\n"));
        }
        List<OperationResult> singletonList;
        // This is the form insertHistory writes for a single result with an empty message. It
        // writes "1\nabc\n", and split drops the trailing empty piece, leaving ["1", "abc"].
        if (asList.size() == 2) {
            singletonList = Collections.singletonList(toOperationResult((String) asList.get(0), (String) asList.get(1), ""));
        } else {
            singletonList = new ArrayList();
            // Reads only complete groups of three. Six lines give two results. With five lines,
            // the loop reads the first three, then stops because 3 + 2 is not below 5.
            for (int i = 0; i + 2 < asList.size(); i += 3) {
                singletonList.add(toOperationResult((String) asList.get(i), (String) asList.get(i + 1), (String) asList.get(i + 2)));
            }
        }
        return singletonList;
    }

    /**
     * The mids an invite, cancel, kickout, join or leave row names: the keys of its stored results,
     * leaving out failed ones and empty keys.
     */
    public static List<String> parseMids(String contents) {
        List<String> mids = new ArrayList<String>();
        for (OperationResult result : parseOperationResults(contents)) {
            if (result.getStatus() != OperationStatus.FAILURE && result.getKey() != null && result.getKey().length() > 0) {
                mids.add(result.getKey());
            }
        }
        return mids;
    }

    /**
     * Maps "0" to FAILURE and "1" to SUCCESS. Every other code, including the "2" that
     * insertHistory writes, becomes PROCESSING.
     */
    private static OperationResult toOperationResult(String statusCode, String key, String message) {
        OperationStatus operationStatus;
        OperationResult operationResult = new OperationResult();
        switch (statusCode) {
            case "0":
                operationStatus = OperationStatus.FAILURE;
                break;
            case "1":
                operationStatus = OperationStatus.SUCCESS;
                break;
            default:
                operationStatus = OperationStatus.PROCESSING;
                break;
        }
        operationResult.setStatus(operationStatus);
        operationResult.setKey(key);
        operationResult.setMessage(message);
        return operationResult;
    }

    /**
     * Newest first, with the local id breaking ties between rows created at the same time. The
     * room filter is skipped when chatId is null or empty.
     */
    public static Cursor queryRoomHistory(SelectQuery selectQuery, String chatId, int limit, int offset) {
        return queryChatHistoryPaged(selectQuery, chatId, null, null, null, null, new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.desc(), ChatHistoryTable.ID.desc()}, limit, offset);
    }

    /**
     * Returns every row of the room, newest first, on the given database. It uses the default
     * columns and no limit.
     */
    public static Cursor queryRoom(SQLiteDatabase db, String chatId) {
        return queryChatHistoryInDb(db, null, chatId, null, null, null, null, null, new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.desc(), ChatHistoryTable.ID.desc()}, -1, -1);
    }

    /**
     * Returns up to 1000 rows of the room with a local id above afterId, oldest first. This is the
     * reverse of queryRoom's order.
     */
    public static Cursor queryRoomAfter(SQLiteDatabase db, String chatId, Long afterId) {
        return queryChatHistoryFull(db, null, chatId, null, null, null, null, null, new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.asc(), ChatHistoryTable.ID.asc()}, 1000, afterId, -1);
    }

    /**
     * Collects the server ids of the room, newest first, and skips rows whose server id is null.
     * It stops after 100 non-null ids, because the size check runs after each add.
     */
    public static List<String> listServerIds(String chatId) {
        Cursor cursor = null;
        List<String> arrayList;
        try {
            SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            SelectQuery select = ChatHistoryTable.TABLE.select(readableDatabase);
            select.addColumn(ChatHistoryTable.SERVER_ID);
            cursor = queryRoomHistory(select, chatId, -1, -1);
            if (cursor.moveToFirst()) {
                arrayList = new ArrayList();
                while (true) {
                    String readString = ChatHistoryTable.SERVER_ID.readString(cursor);
                    if (readString != null) {
                        arrayList.add(readString);
                    }
                    if (!cursor.moveToNext() || arrayList.size() >= 100) {
                        break;
                    }
                }
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        return arrayList;
                    }
                }
                return arrayList;
            }
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e2) {
                }
            }
            // With no rows it returns Collections.emptyList(), which cannot be modified. When rows
            // are found it returns an ArrayList, so callers should not rely on being able to
            // modify the result.
            arrayList = Collections.emptyList();
            return arrayList;
        } catch (Throwable e) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e3) {
                }
            }
            throw e;
        }
    }

    /**
     * Builds two lists kept in step index by index: the server id at position i was sent by the
     * mid at position i. Rows without a server id are left out of both lists, and both stop at 100
     * entries.
     */
    public static Pair<List<String>, List<String>> listServerIdsAndMids(String chatId, String defaultMid) {
        List<String> serverIds = new ArrayList();
        List<String> mids = new ArrayList();
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            SelectQuery select = ChatHistoryTable.TABLE.select(readableDatabase);
            select.addColumn(ChatHistoryTable.SERVER_ID);
            select.addColumn(ChatHistoryTable.FROM_MID);
            cursor = queryRoomHistory(select, chatId, -1, -1);
            if (cursor.moveToFirst()) {
                while (true) {
                    String readString = ChatHistoryTable.SERVER_ID.readString(cursor);
                    String readString2 = ChatHistoryTable.FROM_MID.readString(cursor);
                    if (readString != null) {
                        serverIds.add(readString);
                        // A row whose sender is null is filled with defaultMid, so the mid list
                        // never has a gap for a kept row.
                        if (readString2 == null) {
                            readString2 = defaultMid;
                        }
                        mids.add(readString2);
                    }
                    if (!cursor.moveToNext() || serverIds.size() >= 100) {
                        break;
                    }
                }
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                    }
                }
            } else if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e2) {
                }
            }
            return new Pair(serverIds, mids);
        } catch (Throwable e) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e3) {
                }
            }
            throw e;
        }
    }

    /**
     * Same count as the overload below, on the main readable database.
     */
    public static int countMessages(String chatId) {
        return countMessages(DatabaseManager.getReadableDatabase2(DbType.MAIN), chatId);
    }

    /**
     * Counts every row of the room with a raw count(*) on the chat_history table, whatever its
     * type or status. Returns 0 when the cursor has no row.
     */
    public static int countMessages(SQLiteDatabase db, String chatId) {
        int i;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select count(*) from chat_history where " + ChatHistoryTable.CHAT_ID.whereClause(), new String[]{chatId});
            i = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            if (cursor != null) {
                cursor.close();
            }
            return i;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Returns the server id of the newest received, displayed-type row whose read count is 0, or
     * null when there is none. The single row taken can itself have a null server id.
     */
    public static String getLastReceivedServerId(String chatId) {
        Cursor cursor = null;
        String str = null;
        try {
            SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            SelectQuery select = ChatHistoryTable.TABLE.select(readableDatabase);
            select.addColumn(ChatHistoryTable.SERVER_ID);
            cursor = queryChatHistoryPaged(select, chatId, null, new SendStatus[]{SendStatus.RECEIVED}, HistoryType2.getDisplayedTypes(), Boolean.valueOf(true), new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.desc()}, 1, -1);
            if (cursor.moveToFirst()) {
                str = ChatHistoryTable.SERVER_ID.readString(cursor);
                if (cursor != null) {
                    cursor.close();
                }
                return str;
            }
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Looks across all chats, not one room, at rows whose status is not FAILED, newest first. It
     * walks forward past rows with a null or empty server id and returns the first non-empty one,
     * or null.
     */
    public static String getLastNonFailedServerId() {
        String str = null;
        Cursor cursor = null;
        try {
            String selection = new StringBuilder().append(ChatHistoryTable.STATUS.name).append("!=?").toString();
            SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            cursor = ChatHistoryTable.TABLE.select(readableDatabase).addColumn(ChatHistoryTable.SERVER_ID).where(selection, new String[]{String.valueOf(SendStatus.FAILED.getCode())}).orderBy(ChatHistoryTable.CREATED_TIME.descClause()).query();
            if (!cursor.moveToFirst()) {
                return null;
            }
            do {
                String readString = ChatHistoryTable.SERVER_ID.readString(cursor);
                if (StringUtils.isNotEmpty(readString)) {
                    str = readString;
                    break;
                }
            } while (cursor.moveToNext());
            return str;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Takes only the single newest row that is received, sent or upload-complete and of a
     * displayed type, whatever its read state. If that row has no server id, the result is null
     * and no older row is tried.
     */
    public static String getLastCompletedServerId(String chatId) {
        Cursor cursor = null;
        String str = null;
        try {
            SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            SelectQuery select = ChatHistoryTable.TABLE.select(readableDatabase);
            select.addColumn(ChatHistoryTable.SERVER_ID);
            cursor = queryChatHistoryPaged(select, chatId, null, new SendStatus[]{SendStatus.RECEIVED, SendStatus.SENT, SendStatus.COMPLETE_UPLOAD}, HistoryType2.getDisplayedTypes(), null, new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.desc()}, 1, -1);
            if (cursor.moveToFirst()) {
                str = ChatHistoryTable.SERVER_ID.readString(cursor);
                if (cursor != null) {
                    cursor.close();
                }
                return str;
            }
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Runs the same query as getLastCompletedServerId, with the same statuses, types and ordering,
     * and returns the newest matching row's server id or null.
     */
    public static String getLastServerId(String chatId) {
        Cursor cursor = null;
        String str = null;
        try {
            SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            SelectQuery select = ChatHistoryTable.TABLE.select(readableDatabase);
            select.addColumn(ChatHistoryTable.SERVER_ID);
            cursor = queryChatHistoryPaged(select, chatId, null, new SendStatus[]{SendStatus.RECEIVED, SendStatus.SENT, SendStatus.COMPLETE_UPLOAD}, HistoryType2.getDisplayedTypes(), null, new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.desc()}, 1, -1);
            if (cursor.moveToFirst()) {
                str = ChatHistoryTable.SERVER_ID.readString(cursor);
                if (cursor != null) {
                    cursor.close();
                }
                return str;
            }
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Builds the full message from the newest received, sent or upload-complete row of a displayed
     * type. The default columns leave out CHUNKS here, so readMessage sets no payload.
     */
    public static ChatMessage2 getLatestChatMessage(String chatId) {
        Cursor cursor = null;
        try {
            cursor = queryChatHistory(chatId, null, null, new SendStatus[]{SendStatus.RECEIVED, SendStatus.SENT, SendStatus.COMPLETE_UPLOAD}, HistoryType2.getDisplayedTypes(), null, new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.desc()}, 1);
            if (cursor.moveToFirst()) {
                ChatMessage2 message = readMessage(cursor);
                if (cursor == null) {
                    return message;
                }
                cursor.close();
                return message;
            } else if (cursor == null) {
                return null;
            } else {
                cursor.close();
                return null;
            }
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Like getLatestChatMessage, but limited to received rows. Passing a null SelectQuery makes
     * the paged query fall back to the default column set.
     */
    public static ChatMessage2 getLatestReceivedMessage(String chatId) {
        Cursor cursor = null;
        try {
            cursor = queryChatHistoryPaged(null, chatId, null, new SendStatus[]{SendStatus.RECEIVED}, HistoryType2.getDisplayedTypes(), null, new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.desc()}, 1, -1);
            if (cursor.moveToFirst()) {
                ChatMessage2 message = readMessage(cursor);
                if (cursor == null) {
                    return message;
                }
                cursor.close();
                return message;
            } else if (cursor == null) {
                return null;
            } else {
                cursor.close();
                return null;
            }
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * The id is matched for equality on the local id column, not as a lower bound. Because an id
     * filter is present, CHUNKS is selected and the payload can be read. A null argument removes
     * the filter, so the first row of an unfiltered query is returned.
     */
    public static ChatMessage2 getFirstMessageAfter(Long afterId) {
        Cursor cursor = null;
        try {
            cursor = queryChatHistory(null, afterId, null, null, null, null, null, -1);
            if (cursor.moveToFirst()) {
                ChatMessage2 message = readMessage(cursor);
                return message;
            } else {
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Matches the local id exactly, like queryMessage, and returns a cursor with the CHUNKS
     * column. The caller closes it.
     */
    public static Cursor queryMessagesAfter(long afterId) {
        return queryChatHistory(null, Long.valueOf(afterId), null, null, null, null, null, -1);
    }

    /** The row of one message, by its local id. The caller closes the cursor. */
    public static Cursor queryMessage(long messageId) {
        // The id filter makes queryChatHistoryFull add CHUNKS to the columns.
        return queryChatHistory(null, Long.valueOf(messageId), null, null, null, null, null, -1);
    }

    /**
     * Uses the default columns plus CHUNKS, with no ordering, so rows come back in database order.
     * A null or empty array drops the id filter and selects the whole table.
     */
    public static Cursor queryMessagesByIds(Long[] ids) {
        SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        return queryChatHistoryFull(readableDatabase, null, null, ids, null, null, null, null, null, -1, null, -1);
    }

    /**
     * With a caller's SelectQuery only its columns are returned. A null SelectQuery falls back to
     * the default columns, which include CHUNKS when ids are given.
     */
    public static Cursor queryMessagesByIds(SelectQuery selectQuery, Long[] ids, ColumnOrder[] orders) {
        return queryChatHistoryFull(DatabaseManager.getReadableDatabase2(DbType.MAIN), selectQuery, null, ids, null, null, null, null, orders, -1, null, -1);
    }

    /**
     * Counts received rows of the room that have read count 0 and one of four types. These are the
     * same rows that markMessagesRead sets to read.
     */
    public static int countUnreadMessages(String chatId) {
        Cursor cursor = null;
        try {
            SelectQuery selectQuery = ChatHistoryTable.TABLE.select(DatabaseManager.getReadableDatabase2(DbType.MAIN));
            // Seven arguments fill the seven placeholders in order: chat id, status code, "0" for
            // the read count, then the four type codes for IN(?,?,?,?).
            selectQuery.addColumn("count(*)").where(new StringBuilder().append(ChatHistoryTable.CHAT_ID.whereClause()).append(" AND ").append(ChatHistoryTable.STATUS.whereClause()).append(" AND ").append(ChatHistoryTable.READ_COUNT.whereClause()).append(" AND ").append(ChatHistoryTable.TYPE.name).append(" IN(?,?,?,?)").toString(), new String[]{chatId, String.valueOf(SendStatus.RECEIVED.getCode()), "0", String.valueOf(HistoryType2.MESSAGE.getCode()), String.valueOf(HistoryType2.STICKER.getCode()), String.valueOf(HistoryType2.POSTNOTIFICATION.getCode()), String.valueOf(HistoryType2.VOIP.getCode())}).orderBy(buildOrderBy(new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.desc(), ChatHistoryTable.ID.desc()}));
            cursor = selectQuery.query();
            int i = 0;
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            cursor.close();
            return i;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Reads up to 20 of the newest received, unread, displayed-type messages, newest first. It
     * returns an empty ArrayList when there are none.
     */
    public static List<ChatMessage2> getRecentReceivedMessages(String chatId) {
        Cursor cursor = null;
        List<ChatMessage2> arrayList = new ArrayList();
        try {
            cursor = queryChatHistory(chatId, null, null, new SendStatus[]{SendStatus.RECEIVED}, HistoryType2.getDisplayedTypes(), Boolean.valueOf(true), new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.desc()}, 20);
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(readMessage(cursor));
                } while (cursor.moveToNext());
                if (cursor != null) {
                    cursor.close();
                }
            } else if (cursor != null) {
                cursor.close();
            }
            return arrayList;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Counts the room's rows created at or after the given message's created time, including that
     * message and any others sharing its time.
     */
    public static int countMessagesSinceId(String chatId, long messageId) {
        int i = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            // If no row has that id, the subquery yields NULL, every comparison with it fails, and
            // the count is 0. The subquery is not limited to the same chat.
            cursor = readableDatabase.rawQuery("select count(*) from chat_history where " + ChatHistoryTable.CHAT_ID.whereClause() + " and " + ChatHistoryTable.CREATED_TIME.name + ">=(select " + ChatHistoryTable.CREATED_TIME.name + " from chat_history where " + ChatHistoryTable.ID.whereClause() + ")", new String[]{chatId, String.valueOf(messageId)});
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            if (cursor != null) {
                cursor.close();
            }
            return i;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Same count, but anchored on the created time of the row with this server id. If several rows
     * share the server id, SQLite compares against the first row its subquery returns.
     */
    public static int countMessagesSinceServerId(String chatId, String serverId) {
        Cursor cursor = null;
        int i = 0;
        try {
            SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            cursor = readableDatabase.rawQuery("select count(*) from chat_history where " + ChatHistoryTable.CHAT_ID.whereClause() + " and " + ChatHistoryTable.CREATED_TIME.name + ">=(select " + ChatHistoryTable.CREATED_TIME.name + " from chat_history where " + ChatHistoryTable.SERVER_ID.whereClause() + ")", new String[]{chatId, serverId});
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            if (cursor != null) {
                cursor.close();
            }
            return i;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Returns the first row with this server id in any chat, read with CHUNKS, or null. It sets no
     * ordering, so if the server id occurs more than once, which row comes first is not fixed.
     */
    public static ChatMessage2 getMessageByServerId(String serverId) {
        Cursor cursor = null;
        try {
            cursor = queryChatHistory(null, null, serverId, null, null, null, null, -1);
            if (cursor.moveToFirst()) {
                ChatMessage2 readMessage = readMessage(cursor);
                return readMessage;
            } else {
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Looks up one row by chat and server id on the database passed in. saveMessage relies on this
     * to find a row to update through the same database handle it then writes with.
     */
    public static ChatMessage2 getMessageInRoom(SQLiteDatabase db, String chatId, String serverId) {
        Cursor cursor = null;
        try {
            cursor = queryChatHistoryInDb(db, null, chatId, null, serverId, null, null, null, null, 1, -1);
            ChatMessage2 readMessage;
            if (cursor.moveToFirst()) {
                readMessage = readMessage(cursor);
                return readMessage;
            } else {
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * A negative time returns an immutable empty list at once. getCreatedTime uses -1 to mean "not
     * found".
     */
    public static List<ChatMessage2> listMessagesAtTime(SQLiteDatabase db, String chatId, long createdTime) {
        if (createdTime < 0) {
            return Collections.emptyList();
        }
        SelectQuery buildSelect = buildSelect(db, true);
        // Matches the created time exactly, so only rows of this chat stamped with that same time
        // are returned, each read with CHUNKS.
        buildSelect.where(ChatHistoryTable.CHAT_ID.name + "=? AND " + ChatHistoryTable.CREATED_TIME.name + " = ?", new String[]{chatId, String.valueOf(createdTime)});
        Cursor cursor = null;
        try {
            cursor = buildSelect.query();
            List<ChatMessage2> arrayList = new ArrayList();
            // A fresh cursor starts before the first row, so moveToNext alone visits every row,
            // and an empty result leaves the list empty.
            while (cursor.moveToNext()) {
                arrayList.add(readMessage(cursor));
            }
            if (cursor != null) {
                cursor.close();
            }
            return arrayList;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Returns the created time of the first row with this server id in any chat, or -1 when no row
     * has it.
     */
    private static long getCreatedTime(String serverId) {
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            SelectQuery select = ChatHistoryTable.TABLE.select(readableDatabase);
            select.addColumn(ChatHistoryTable.CREATED_TIME);
            cursor = queryChatHistoryPaged(select, null, serverId, null, null, null, null, -1, -1);
            if (cursor.moveToFirst()) {
                long readLong = ChatHistoryTable.CREATED_TIME.readLong(cursor);
                if (cursor != null) {
                    cursor.close();
                }
                return readLong;
            }
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Lists upload-complete, sent or received image messages of the room that have a server id,
     * oldest first. It selects only the columns needed to show them.
     */
    public static Cursor queryImageMessages(String chatId) {
        SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        SelectQuery select = ChatHistoryTable.TABLE.select(readableDatabase);
        select.addColumn(ChatHistoryTable.SERVER_ID).addColumn(ChatHistoryTable.ID).addColumn(ChatHistoryTable.PARAMETER).addColumn(ChatHistoryTable.CREATED_TIME).addColumn(ChatHistoryTable.FROM_MID);
        // Rows whose image size is -1 are left out. resetImageSize writes that value, so a reset
        // row drops out of this listing.
        select.where(new StringBuilder().append(ChatHistoryTable.CHAT_ID.whereClause()).append(" AND ").append(ChatHistoryTable.TYPE.whereClause()).append(" AND ").append(ChatHistoryTable.ATTACHMENT_TYPE.whereClause()).append(" AND ").append(ChatHistoryTable.STATUS.name).append(" in(?,?,?) AND ").append(ChatHistoryTable.SERVER_ID.name).append(" IS NOT NULL AND (").append(ChatHistoryTable.ATTACHMENT_IMAGE_SIZE.name).append(" IS NULL OR ").append(ChatHistoryTable.ATTACHMENT_IMAGE_SIZE.name).append(" != -1)").toString(), new String[]{chatId, String.valueOf(HistoryType2.MESSAGE.getCode()), String.valueOf(ContentType.IMAGE.getCode()), String.valueOf(SendStatus.COMPLETE_UPLOAD.getCode()), String.valueOf(SendStatus.SENT.getCode()), String.valueOf(SendStatus.RECEIVED.getCode())});
        String buildOrderBy = buildOrderBy(new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.asc(), ChatHistoryTable.ID.asc()});
        if (buildOrderBy != null && buildOrderBy.length() > 0) {
            select.orderBy(buildOrderBy);
        }
        return select.query();
    }

    /**
     * The caller's SelectQuery decides the columns. This method only adds ordering, filter and
     * limit, and it passes the limit on unchanged.
     */
    public static Cursor queryUnsentMessages(SelectQuery selectQuery, long afterTime, int limit) {
        String buildOrderBy = buildOrderBy(new ColumnOrder[]{ChatHistoryTable.CREATED_TIME.asc()});
        if (buildOrderBy != null && buildOrderBy.length() > 0) {
            selectQuery.orderBy(buildOrderBy);
        }
        // Keeps MESSAGE rows with content and no location data, whose attachment type is the NONE
        // code or null, created strictly between afterTime and ChatBo.FAR_FUTURE_DATE. Chat ids
        // matching the LIKE pattern that ChatRoom.addPrivateSuffix builds around "%" are excluded.
        // The six arguments fill the six placeholders in order.
        selectQuery.where(ChatHistoryTable.LOCATION_ADDRESS.name + " is null and " + ChatHistoryTable.LOCATION_PHONE.name + " is null and " + ChatHistoryTable.LOCATION_LATITUDE.name + " is null and " + ChatHistoryTable.LOCATION_LONGITUDE.name + " is null and " + ChatHistoryTable.CHAT_ID.name + " not like ? and ((" + ChatHistoryTable.TYPE.name + "=? and " + ChatHistoryTable.ATTACHMENT_TYPE.name + "=? and " + ChatHistoryTable.CONTENT.name + " is not null) or (" + ChatHistoryTable.TYPE.name + "=? and " + ChatHistoryTable.ATTACHMENT_TYPE.name + " is null and " + ChatHistoryTable.CONTENT.name + " is not null)) and " + ChatHistoryTable.CREATED_TIME.name + ">? and " + ChatHistoryTable.CREATED_TIME.name + "<?", new String[]{ChatRoom.addPrivateSuffix("%"), String.valueOf(HistoryType2.MESSAGE.getCode()), String.valueOf(ContentType.NONE.getCode()), String.valueOf(HistoryType2.MESSAGE.getCode()), String.valueOf(afterTime), String.valueOf(ChatBo.FAR_FUTURE_DATE.getTime())});
        selectQuery.limit(Integer.valueOf(limit));
        return selectQuery.query();
    }

    /**
     * Sets the image size to -1 on every row with this server id, whatever its chat, and returns
     * the count that execute() reports.
     */
    public static int resetImageSize(String serverId) {
        SQLiteDatabase writableDatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        UpdateQuery update = ChatHistoryTable.TABLE.update(writableDatabase);
        update.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_SIZE, Integer.valueOf(-1));
        return update.where(ChatHistoryTable.SERVER_ID.whereClause(), new String[]{serverId}).execute();
    }

    /**
     * PARAMETER is the column that readMessage loads as the media key and parses with
     * ChatHistoryParameters when it decides whether to keep the payload.
     */
    public static int updateParameter(String serverId, String parameter) {
        SQLiteDatabase writableDatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        UpdateQuery update = ChatHistoryTable.TABLE.update(writableDatabase);
        update.putValue(ChatHistoryTable.PARAMETER, (Object) parameter);
        return update.where(ChatHistoryTable.SERVER_ID.whereClause(), new String[]{serverId}).execute();
    }

    /**
     * Counts rows in SENDING status across all chats. listSending uses it to skip building the
     * full query when nothing is sending.
     */
    private static int countSending() {
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            cursor = readableDatabase.rawQuery("select count(*) from chat_history where " + ChatHistoryTable.STATUS.whereClause(), new String[]{String.valueOf(SendStatus.SENDING.getCode())});
            int i = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            if (cursor != null) {
                cursor.close();
            }
            return i;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    /**
     * Returns null, not an empty list, when no row is SENDING, so callers must check for null.
     * Otherwise it returns the sending rows oldest-delivered first, without the CHUNKS payload.
     */
    public static List<ChatMessage2> listSending() {
        List<ChatMessage2> arrayList;
        if (countSending() == 0) {
            arrayList = null;
        } else {
            SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            String[] selectionArgs = new String[]{String.valueOf(SendStatus.SENDING.getCode())};
            SelectQuery buildSelect = buildSelect(readableDatabase, false);
            buildSelect.where(ChatHistoryTable.STATUS.whereClause(), selectionArgs);
            String buildOrderBy = buildOrderBy(new ColumnOrder[]{ChatHistoryTable.DELIVERED_TIME.asc()});
            if (buildOrderBy != null && buildOrderBy.length() > 0) {
                buildSelect.orderBy(buildOrderBy);
            }
            Cursor query = buildSelect.query();
            arrayList = new ArrayList();
            try {
                if (query.moveToFirst()) {
                    do {
                        arrayList.add(readMessage(query));
                    } while (query.moveToNext());
                }
                if (query != null) {
                    query.close();
                }
            } catch (Throwable e) {
                if (query != null) {
                    query.close();
                }
                throw e;
            }
        }
        return arrayList;
    }

    /**
     * Only opens the writable database when the update goes to the database. Otherwise the
     * overload below ignores the null handle.
     */
    public static void markMessagesRead(String chatId, String serverId, boolean inDatabase) {
        SQLiteDatabase writableDatabase = inDatabase ? DatabaseManager.getWritableDatabase2(DbType.MAIN) : null;
        markMessagesRead(writableDatabase, chatId, serverId, inDatabase);
    }

    /**
     * With inDatabase set, marks the room's received, unread rows up to the created time of
     * serverId as read, then reports the table as changed. Without it, the read position goes to
     * ImageSizeStore instead and the table is not touched.
     */
    public static void markMessagesRead(SQLiteDatabase db, String chatId, String serverId, boolean inDatabase) {
        if (inDatabase) {
            StringBuilder sql = new StringBuilder().append("update ").append(ChatHistoryTable.TABLE.name).append(" set ");
            sql.append(ChatHistoryTable.READ_COUNT.name).append("=1 where ").append(ChatHistoryTable.CHAT_ID.name).append("=? and ").append(ChatHistoryTable.STATUS.name).append("=? and ").append(ChatHistoryTable.TYPE.name).append(" in(?,?,?,?) and ").append(ChatHistoryTable.READ_COUNT.name).append("=0 and ").append(ChatHistoryTable.CREATED_TIME.name).append("<=?");
            // The created time comes from getCreatedTime. If serverId is not found, it is -1, so
            // only rows created at or before -1 would change. The types here are the four that
            // countUnreadMessages counts.
            db.execSQL(sql.toString(), new String[]{chatId, String.valueOf(SendStatus.RECEIVED.getCode()), String.valueOf(HistoryType2.MESSAGE.getCode()), String.valueOf(HistoryType2.STICKER.getCode()), String.valueOf(HistoryType2.POSTNOTIFICATION.getCode()), String.valueOf(HistoryType2.VOIP.getCode()), String.valueOf(getCreatedTime(serverId))});
            // A sealed text that could not be opened is shown and counted unread as well, so it is marked too.
            db.execSQL("update " + ChatHistoryTable.TABLE.name + " set " + ChatHistoryTable.READ_COUNT.name + "=1 where " + ChatHistoryTable.CHAT_ID.name + "=? and " + ChatHistoryTable.STATUS.name + "=? and " + ChatHistoryTable.TYPE.name + "=? and " + ChatHistoryTable.READ_COUNT.name + "=0 and " + ChatHistoryTable.CREATED_TIME.name + "<=?", new String[]{chatId, String.valueOf(SendStatus.RECEIVED.getCode()), String.valueOf(HistoryType2.E2EE_UNDECRYPTED.getCode()), String.valueOf(getCreatedTime(serverId))});
            // Reports the chat_history table as updated once, after both statements have run.
            DbChangeTracker.getInstance().markUpdated("chat_history");
            return;
        }
        ImageSizeStore.markReadUpTo(chatId, serverId);
    }

    /**
     * A null id does nothing.
     */
    public static void deleteMessage(SQLiteDatabase db, Long id) {
        if (id != null) {
            deleteMessageIds(db, new Long[]{id});
        }
    }

    /**
     * A null or empty array does nothing. One id uses the single-placeholder clause, and several
     * use one IN list. For example, {3, 7} binds "3" and "7" to "ID.name in(?,?)".
     */
    public static void deleteMessageIds(SQLiteDatabase db, Long[] ids) {
        if (ids != null && ids.length != 0) {
            int argIndex;
            DeleteQuery delete = ChatHistoryTable.TABLE.delete(db);
            int length;
            if (ids.length == 1) {
                delete.where(ChatHistoryTable.ID.whereClause(), new String[]{String.valueOf(ids[0])});
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                String[] args = new String[ids.length];
                stringBuilder.append(ChatHistoryTable.ID.name).append(" in(");
                length = ids.length;
                argIndex = 0;
                for (int idIndex = 0; idIndex < length; idIndex++) {
                    Long id = ids[idIndex];
                    stringBuilder.append("?,");
                    args[argIndex] = id.toString();
                    argIndex++;
                }
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                delete.where(stringBuilder.append(")").toString(), args);
            }
            delete.execute();
            // The same ids are then queued for the search index, after the delete has run.
            SearchIndexer.getInstance().enqueueIds(ids);
        }
    }

    /**
     * Works like deleteMessageIds, but matches server ids in any chat, and the server ids are
     * queued for the search index.
     */
    public static void deleteMessagesByServerIds(SQLiteDatabase db, String ids[]) {
        if (ids != null && ids.length != 0) {
            int argIndex;
            DeleteQuery delete = ChatHistoryTable.TABLE.delete(db);
            int length;
            if (ids.length == 1) {
                delete.where(ChatHistoryTable.SERVER_ID.whereClause(), new String[]{ids[0]});
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                String[] args = new String[ids.length];
                stringBuilder.append(ChatHistoryTable.SERVER_ID.name).append(" in(");
                length = ids.length;
                argIndex = 0;
                for (int idIndex = 0; idIndex < length; idIndex++) {
                    String str = ids[idIndex];
                    stringBuilder.append("?,");
                    args[argIndex] = str;
                    argIndex++;
                }
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                delete.where(stringBuilder.append(")").toString(), args);
            }
            delete.execute();
            SearchIndexer.getInstance().enqueueIdStrings(ids);
        }
    }

    /**
     * Deletes every history row of the room in one statement, then queues the chat id itself for
     * the search index.
     */
    public static void deleteRoomMessages(String chatId) {
        SQLiteDatabase writableDatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        ChatHistoryTable.TABLE.delete(writableDatabase).where(ChatHistoryTable.CHAT_ID.whereClause(), new String[]{chatId}).execute();
        SearchIndexer.getInstance().enqueueWord(chatId);
    }

    /**
     * Builds a ChatMessage2 for a membership event, with the chat id passed in as subject and the
     * text as title. The results are encoded into the description, and the row is saved through
     * saveMessage. Returns the row id that saveMessage reports.
     */
    private static Long insertHistory(SQLiteDatabase db, HistoryType2 historyType2, String subject, String title, List<OperationResult> opResults, Date date, SendStatus status) {
        ChatMessage2 message = new ChatMessage2();
        message.setChatType(historyType2);
        message.setSubject(subject);
        message.setTitle(title);
        StringBuilder stringBuilder = new StringBuilder();
        if (opResults != null) {
            // each result is stored as three lines: status code, key, message
            for (OperationResult operationResult : opResults) {
                // A null status is written as "2", which toOperationResult reads back as
                // PROCESSING, the same as any status other than SUCCESS or FAILURE.
                if (operationResult.getStatus() == null) {
                    stringBuilder.append("2\n");
                } else {
                    switch (operationResult.getStatus()) {
                        case SUCCESS:
                            stringBuilder.append("1\n");
                            break;
                        case FAILURE:
                            stringBuilder.append("0\n");
                            break;
                        default:
                            stringBuilder.append("2\n");
                            break;
                    }
                }
                // StringBuilder writes a null key or message as the text "null".
                stringBuilder.append(operationResult.getKey()).append("\n").append(operationResult.getMessage());
                stringBuilder.append("\n");
            }
        }
        if (stringBuilder.length() > 0) {
            // Removes the final newline. For one result with key "abc" and an empty message,
            // "1\nabc\n\n" becomes "1\nabc\n", which parseOperationResults reads back as one
            // result.
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
        }
        message.setDescription(stringBuilder.toString());
        message.setSentDate(date);
        message.setStatus(status);
        return Long.valueOf(saveMessage(db, message));
    }

    /**
     * Adds a member row for each successful result, all inside one transaction. If date is null,
     * the row is inserted without a created time.
     */
    public static void saveMembers(String chatId, List<OperationResult> members, Date date) {
        SQLiteDatabase writableDatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        try {
            DatabaseManager.beginTransaction(writableDatabase);
            for (OperationResult operationResult : members) {
                // Results that are not SUCCESS are skipped, so failed or pending invites add no
                // member.
                if (operationResult.getStatus() == OperationStatus.SUCCESS) {
                    InsertQuery insert = ChatMemberTable.SCHEMA.insert(writableDatabase);
                    insert.putValue(ChatMemberTable.CHAT_ID, chatId).putValue(ChatMemberTable.MID, operationResult.getKey());
                    if (date != null) {
                        insert.putValue(ChatMemberTable.CREATED_TIME, date);
                    }
                    try {
                        insert.insert();
                    } catch (SQLiteConstraintException e) {
                        if (date != null) {
                            String str = ChatMemberTable.CHAT_ID.whereClause() + " and " + ChatMemberTable.MID.whereClause();
                            ChatMemberTable.SCHEMA.update(writableDatabase).putValue(ChatMemberTable.CREATED_TIME, date).where(str, new String[]{chatId, operationResult.getKey()}).execute();
                        }
                    }
                }
            }
            // The transaction is marked successful only after the loop finishes. Any other
            // exception skips this line, and endTransaction in the finally block then rolls the
            // inserts back.
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    /**
     * The join, invite and cancel helpers differ only in the HistoryType2 they store. None of them
     * changes the member table.
     */
    public static Long insertJoin(String chatId, String message, List<OperationResult> operationResults, Date date, SendStatus label) {
        return insertHistory(DatabaseManager.getWritableDatabase2(DbType.MAIN), HistoryType2.JOIN, chatId, message, operationResults, date, label);
    }

    public static Long insertInviteFromTo(String chatId, String message, List<OperationResult> operationResults, Date date, SendStatus label) {
        return insertHistory(DatabaseManager.getWritableDatabase2(DbType.MAIN), HistoryType2.INVITE_FROM_TO, chatId, message, operationResults, date, label);
    }

    /**
     * Has no results, so the stored description is an empty string.
     */
    public static Long insertInviteFrom(String chatId, String message, Date date, SendStatus label) {
        return insertHistory(DatabaseManager.getWritableDatabase2(DbType.MAIN), HistoryType2.INVITE_FROM, chatId, message, null, date, label);
    }

    public static Long insertCancelInvitation(String chatId, String message, List<OperationResult> operationResults, Date date, SendStatus label) {
        return insertHistory(DatabaseManager.getWritableDatabase2(DbType.MAIN), HistoryType2.CANCEL_INVITATION, chatId, message, operationResults, date, label);
    }

    /**
     * Inserts the history row first, then deletes every key in the results from the room's
     * members, whatever each key's status. The two steps run as separate statements with no
     * transaction opened here.
     */
    public static Long insertKickout(String chatId, String message, List<OperationResult> operationResults, Date date, SendStatus label) {
        SQLiteDatabase writableDatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        Long insertHistory = insertHistory(writableDatabase, HistoryType2.KICKOUT, chatId, message, operationResults, date, label);
        deleteMembers(writableDatabase, chatId, operationResults);
        return insertHistory;
    }

    public static Long insertLeaveRoom(String chatId, List<OperationResult> operationResults, Date date, SendStatus label) {
        SQLiteDatabase writableDatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        Long insertHistory = insertHistory(writableDatabase, HistoryType2.LEAVEROOM, chatId, null, operationResults, date, label);
        deleteMembers(writableDatabase, chatId, operationResults);
        return insertHistory;
    }

    public static Long insertLeaveGroup(String chatId, List<OperationResult> operationResults, Date date, SendStatus label) {
        SQLiteDatabase writableDatabase = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        Long insertHistory = insertHistory(writableDatabase, HistoryType2.LEAVEGROUP, chatId, null, operationResults, date, label);
        deleteMembers(writableDatabase, chatId, operationResults);
        return insertHistory;
    }

    /**
     * Builds one DELETE with the chat id first and one placeholder per result. For example, two
     * results give "...where CHAT_ID.name=? and MID.name in(?,?)" with the arguments [chatId,
     * key1, key2]. A null or empty list does nothing.
     */
    private static void deleteMembers(SQLiteDatabase db, String chatId, List<OperationResult> list) {
        if (list != null && list.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("delete from ").append(ChatMemberTable.SCHEMA.name).append(" where ");
            stringBuilder.append(ChatMemberTable.CHAT_ID.name).append("=? and ");
            stringBuilder.append(ChatMemberTable.MID.name).append(" in(");
            String[] args = new String[(list.size() + 1)];
            args[0] = chatId;
            int argIndex = 1;
            for (OperationResult operationResult : list) {
                stringBuilder.append("?,");
                args[argIndex] = operationResult.getKey();
                argIndex++;
            }
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            db.execSQL(stringBuilder.append(")").toString(), args);
        }
    }

    /**
     * Same save, on the main writable database.
     */
    public static long saveMessage(ChatMessage2 message) {
        return saveMessage(DatabaseManager.getWritableDatabase2(DbType.MAIN), message);
    }

    /**
     * Works as an upsert keyed on chat id and server id. The server id is carried in the message's
     * text.
     */
    public static long saveMessage(SQLiteDatabase db, ChatMessage2 message) {
        // Without both a server id and a chat id there is nothing to match on, so the message is
        // always inserted as a new row.
        if (!StringUtils.isNotEmpty(message.getText()) || !StringUtils.isNotEmpty(message.getChatId())) {
            return insertMessage(db, message);
        }
        ChatMessage2 existing = getMessageInRoom(db, message.getChatId(), message.getText());
        if (existing != null) {
            // Overwrites the existing row and returns that row's local id, not a new one.
            return updateMessage(db, message, existing.getMessageId().longValue());
        }
        return insertMessage(db, message);
    }

    /**
     * Inserts a history row built from the entry (a received message kept as a placeholder, for
     * example): server id, chat, sender, text, times, type, status and message type. Returns the
     * new row id, or -1 when the insert failed.
     */
    public static long insert(ChatHistoryEntry entry) {
        InsertQuery insertQuery = ChatHistoryTable.TABLE.insert(DatabaseManager.getWritableDatabase2(DbType.MAIN));
        insertQuery.putValue(ChatHistoryTable.SERVER_ID, entry.serverId);
        insertQuery.putValue(ChatHistoryTable.CHAT_ID, entry.chatId);
        insertQuery.putValue(ChatHistoryTable.FROM_MID, entry.fromMid);
        insertQuery.putValue(ChatHistoryTable.CONTENT, entry.text);
        // Both times are taken as milliseconds since the epoch, so a zero value stores the epoch
        // date rather than null.
        insertQuery.putValue(ChatHistoryTable.CREATED_TIME, new Date(entry.createdTime));
        insertQuery.putValue(ChatHistoryTable.DELIVERED_TIME, new Date(entry.deliveredTime));
        // The type is stored with getValue(), unlike insertMessage, which uses getCode(). A null
        // type or send status is stored as null.
        insertQuery.putValue(ChatHistoryTable.TYPE, entry.type != null ? Integer.valueOf(entry.type.getValue()) : null);
        insertQuery.putValue(ChatHistoryTable.STATUS, entry.sendStatus != null ? Integer.valueOf(entry.sendStatus.getCode()) : null);
        insertQuery.putValue(ChatHistoryTable.ATTACHMENT_TYPE, entry.messageType);
        // Unlike insertMessage, this insert queues nothing for the search index.
        return insertQuery.insert();
    }

    /**
     * Writes each ChatMessage2 field into its column: text to SERVER_ID, subject to FROM_MID,
     * description to CONTENT, sent and expire dates to the two times, priority and rank to the
     * sent and read counts, and body, image URL and link to the location name, address and phone.
     * The remaining fields go to the attachment columns.
     */
    public static long insertMessage(SQLiteDatabase db, ChatMessage2 message) {
        InsertQuery insertQuery = ChatHistoryTable.TABLE.insert(db);
        insertQuery.putValue(ChatHistoryTable.SERVER_ID, message.getText());
        insertQuery.putValue(ChatHistoryTable.CHAT_ID, message.getChatId());
        insertQuery.putValue(ChatHistoryTable.FROM_MID, message.getSubject());
        insertQuery.putValue(ChatHistoryTable.CONTENT, message.getDescription());
        insertQuery.putValue(ChatHistoryTable.CREATED_TIME, message.getSentDate());
        insertQuery.putValue(ChatHistoryTable.DELIVERED_TIME, message.getExpireDate());
        // getChatType() and getStatus() are dereferenced without a null check, so both must be set
        // before the insert.
        insertQuery.putValue(ChatHistoryTable.TYPE, Integer.valueOf(message.getChatType().getCode()));
        insertQuery.putValue(ChatHistoryTable.STATUS, Integer.valueOf(message.getStatus().getCode()));
        insertQuery.putValue(ChatHistoryTable.SENT_COUNT, message.getPriority());
        insertQuery.putValue(ChatHistoryTable.READ_COUNT, message.getRank());
        insertQuery.putValue(ChatHistoryTable.LOCATION_NAME, message.getBody());
        insertQuery.putValue(ChatHistoryTable.LOCATION_ADDRESS, message.getImageUrl());
        insertQuery.putValue(ChatHistoryTable.LOCATION_PHONE, message.getLink());
        insertQuery.putValue(ChatHistoryTable.LOCATION_LATITUDE, message.getContent() == null ? null : Integer.valueOf(message.getContent().latitude));
        insertQuery.putValue(ChatHistoryTable.LOCATION_LONGITUDE, message.getContent() == null ? null : Integer.valueOf(message.getContent().longitude));
        insertQuery.putValue(ChatHistoryTable.ATTACHMENT_IMAGE, Boolean.valueOf(message.isRead()));
        insertQuery.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_HEIGHT, message.getDeliveryState());
        insertQuery.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_WIDTH, message.getErrorCode());
        insertQuery.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_SIZE, message.getFailureCode());
        insertQuery.putValue(ChatHistoryTable.ATTACHMENT_TYPE, message.getMessageType());
        insertQuery.putValue(ChatHistoryTable.ATTACHMENT_LOCAL_URI, message.getMediaPath());
        insertQuery.putValue(ChatHistoryTable.PARAMETER, message.getMediaKey());
        // CHUNKS is written only when there is a payload. Otherwise the column keeps whatever
        // default the table gives it.
        if (message.getPayload() != null) {
            insertQuery.putValue(ChatHistoryTable.CHUNKS, message.getPayload());
        }
        long insert = insertQuery.insert();
        // Only a positive row id is sent to the search index. A null message type is indexed as
        // ContentType.NONE.
        if (insert > 0) {
            // A message counts as having a location when it has a non-empty address or phone, or
            // coordinates.
            boolean hasLocation = StringUtils.isNotEmpty(message.getImageUrl()) || StringUtils.isNotEmpty(message.getLink()) || message.getContent() != null;
            SearchIndexer.getInstance().enqueueMessage(message.getChatId(), Long.valueOf(insert), message.getChatType(), message.getMessageType() == null ? ContentType.NONE : ContentType.fromCode(message.getMessageType().intValue()), message.getDescription(), message.getSentDate(), hasLocation);
        }
        return insert;
    }

    /**
     * Overwrites every mapped column of the row with this local id, using the same field-to-column
     * mapping as insertMessage, and returns messageId whatever the update changed. Nothing is
     * queued for the search index here.
     */
    public static long updateMessage(SQLiteDatabase db, ChatMessage2 message, long messageId) {
        UpdateQuery update = ChatHistoryTable.TABLE.update(db);
        update.putValue(ChatHistoryTable.SERVER_ID, (Object) message.getText());
        update.putValue(ChatHistoryTable.TYPE, Integer.valueOf(message.getChatType().getCode()));
        update.putValue(ChatHistoryTable.CHAT_ID, (Object) message.getChatId());
        update.putValue(ChatHistoryTable.FROM_MID, (Object) message.getSubject());
        update.putValue(ChatHistoryTable.CONTENT, (Object) message.getDescription());
        update.putValue(ChatHistoryTable.CREATED_TIME, message.getSentDate());
        update.putValue(ChatHistoryTable.DELIVERED_TIME, message.getExpireDate());
        update.putValue(ChatHistoryTable.STATUS, Integer.valueOf(message.getStatus().getCode()));
        update.putValue(ChatHistoryTable.SENT_COUNT, message.getPriority());
        update.putValue(ChatHistoryTable.READ_COUNT, message.getRank());
        update.putValue(ChatHistoryTable.LOCATION_NAME, (Object) message.getBody());
        update.putValue(ChatHistoryTable.LOCATION_ADDRESS, (Object) message.getImageUrl());
        update.putValue(ChatHistoryTable.LOCATION_PHONE, (Object) message.getLink());
        update.putValue(ChatHistoryTable.LOCATION_LATITUDE, message.getContent() == null ? null : Integer.valueOf(message.getContent().latitude));
        update.putValue(ChatHistoryTable.LOCATION_LONGITUDE, message.getContent() == null ? null : Integer.valueOf(message.getContent().longitude));
        update.putValue(ChatHistoryTable.ATTACHMENT_IMAGE, Boolean.valueOf(message.isRead()));
        update.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_HEIGHT, message.getDeliveryState());
        update.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_WIDTH, message.getErrorCode());
        update.putValue(ChatHistoryTable.ATTACHMENT_IMAGE_SIZE, message.getFailureCode());
        update.putValue(ChatHistoryTable.ATTACHMENT_TYPE, message.getMessageType());
        update.putValue(ChatHistoryTable.ATTACHMENT_LOCAL_URI, (Object) message.getMediaPath());
        update.putValue(ChatHistoryTable.PARAMETER, (Object) message.getMediaKey());
        // Unlike insertMessage, a missing payload clears CHUNKS, so an update without a payload
        // drops any stored blob.
        if (message.getPayload() != null) {
            update.putValue(ChatHistoryTable.CHUNKS, message.getPayload());
        } else {
            update.putValue(ChatHistoryTable.CHUNKS, (Object) null);
        }
        update.where(ChatHistoryTable.ID.whereClause(), new String[]{String.valueOf(messageId)});
        update.execute();
        return messageId;
    }

    /**
     * Builds a ChatMessage2 from the cursor's current row. The cursor must already be positioned
     * on a row and hold the columns from buildSelect.
     */
    public static ChatMessage2 readMessage(Cursor cursor) {
        ChatMessage2 message = new ChatMessage2();
        message.setMessageId(Long.valueOf(ChatHistoryTable.ID.readLong(cursor)));
        message.setText(ChatHistoryTable.SERVER_ID.readString(cursor));
        // A null type, status or count is read as -1 rather than null.
        message.setChatTypeCode(Integer.valueOf(ChatHistoryTable.TYPE.readInt(cursor, -1)));
        // CHAT_ID is read into subject and FROM_MID into title.
        message.setSubject(ChatHistoryTable.CHAT_ID.readString(cursor));
        message.setTitle(ChatHistoryTable.FROM_MID.readString(cursor));
        message.setDescription(ChatHistoryTable.CONTENT.readString(cursor));
        message.setSentDate(ChatHistoryTable.CREATED_TIME.readDate(cursor));
        message.setExpireDate(ChatHistoryTable.DELIVERED_TIME.readDate(cursor));
        message.setStatusCode(Integer.valueOf(ChatHistoryTable.STATUS.readInt(cursor, -1)));
        message.setPriority(Integer.valueOf(ChatHistoryTable.SENT_COUNT.readInt(cursor, -1)));
        message.setRank(Integer.valueOf(ChatHistoryTable.READ_COUNT.readInt(cursor, -1)));
        // The location fields and coordinates are set only when both latitude and longitude are
        // non-null. Otherwise body, image URL, link and content stay unset.
        if (!(ChatHistoryTable.LOCATION_LATITUDE.isNull(cursor) || ChatHistoryTable.LOCATION_LONGITUDE.isNull(cursor))) {
            message.setBody(ChatHistoryTable.LOCATION_NAME.readString(cursor));
            message.setImageUrl(ChatHistoryTable.LOCATION_ADDRESS.readString(cursor));
            message.setLink(ChatHistoryTable.LOCATION_PHONE.readString(cursor));
            message.setContent(new MessageContent(ChatHistoryTable.LOCATION_LATITUDE.readInt(cursor, -1), ChatHistoryTable.LOCATION_LONGITUDE.readInt(cursor, -1)));
        }
        message.setRead(ChatHistoryTable.ATTACHMENT_IMAGE.readBoolean(cursor));
        message.setDeliveryState(ChatHistoryTable.ATTACHMENT_IMAGE_HEIGHT.readInteger(cursor));
        message.setErrorCode(ChatHistoryTable.ATTACHMENT_IMAGE_WIDTH.readInteger(cursor));
        message.setFailureCode(ChatHistoryTable.ATTACHMENT_IMAGE_SIZE.readInteger(cursor));
        message.setMessageType(ChatHistoryTable.ATTACHMENT_TYPE.readInteger(cursor));
        message.setMediaPath(ChatHistoryTable.ATTACHMENT_LOCAL_URI.readString(cursor));
        message.setMediaKey(ChatHistoryTable.PARAMETER.readString(cursor));
        // getColumnIndex returns -1 when the select did not include CHUNKS, and then no blob is
        // read.
        int columnIndex = cursor.getColumnIndex(ChatHistoryTable.CHUNKS.name);
        byte[] blob = columnIndex > 0 ? cursor.getBlob(columnIndex) : null;
        if (blob != null) {
            ChatHistoryParameters chatHistoryParameters = new ChatHistoryParameters(message.getMediaKey());
            String cinfo = (String) chatHistoryParameters.getParameters().get("p_cinfo");
            // The blob is kept as the payload only when the parameters parsed from the media key
            // give getPExpire() == 0 and contain a "p_cinfo" entry. Otherwise the stored bytes are
            // dropped.
            if (chatHistoryParameters.getPExpire() == 0 && cinfo != null) {
                message.setPayload(blob);
            }
        }
        return message;
    }
}
