/*
 * Maintains a separate full-text search index over chat messages held in the main database, and
 * answers searches against it. Incoming messages, removed ids and words are queued in synchronized
 * collections and flushed by tasks posted to a Handler one second after the last enqueue; the work
 * itself runs on the executor. Message ids are inserted into idxi, updateIndex later sets their
 * cid and adds their text to idxt, and getUnindexedIds picks rows whose cid and rmd are still 0.
 * Each search records its query text, and the query stages compare against it, so a replaced query
 * stops early and delivers nothing.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.util.ThreadPools;

public class SearchIndexer {
    /**
     * ready matters only to isUsable(true), as FlushWorker calls it; disabled or broken makes
     * every isUsable call return false.
     */
    boolean ready;
    /**
     * diskFull is set by handleError on SQLiteFullException and cleared only by resetState;
     * lowStorage is rewritten by every checkStorage call.
     */
    boolean diskFull;
    boolean disabled;
    boolean broken;
    boolean lowStorage;
    ExecutorService executor;
    Handler handler;
    Context context;
    SearchDatabaseHelper helper;
    /**
     * lastIndexedTime is the created-time position for loadMessageIds and is stored as lit;
     * latestTime is the newest message time seen by FlushWorker and is stored as lmt.
     */
    long lastIndexedTime;
    /**
     * batchSize and queryDuration feed computeBatchSize for loadMessageIds; searchBatchSize and
     * lastSearchDuration feed it for getUnindexedIds.
     */
    int batchSize;
    long queryDuration;
    long pendingDuration;
    int updatedCount;
    int searchBatchSize;
    long lastSearchDuration;
    long latestTime;
    /**
     * Holds the trimmed, lower-cased text of the newest search, guarded by its own monitor and
     * compared by isQueryActive.
     */
    StringBuilder currentQuery;
    /**
     * Maps message id to created time; enqueueMessage writes it and FlushWorker drains it, both
     * under this map's monitor.
     */
    HashMap<Long, Long> pendingTimes;
    /**
     * Each flush task is a single instance, so removeCallbacks can cancel a pending post of it
     * before it is reposted.
     */
    private final Runnable flushTimesTask;
    HashSet<Long> pendingIds;
    private final Runnable flushIdsTask;
    HashSet<String> pendingWords;
    private final Runnable flushWordsTask;
    boolean initialized;
    boolean initFailed;
    boolean syncEnabled;
    boolean dirty;
    String dbName;
    ExecutorService workExecutor;
    private static volatile SearchIndexer instance;

    private SearchIndexer() {
        currentQuery = new StringBuilder(10);
        executor = ThreadPools.createExecutor();
        workExecutor = ThreadPools.createExecutor();
        // Handler() binds to the calling thread's Looper, so the first getInstance call needs a
        // thread that has one; the debounced flushes and delayed searches then run on that thread.
        handler = new Handler();
        pendingTimes = new HashMap<Long, Long>(10);
        flushTimesTask = new FlushScheduler(this);
        pendingIds = new HashSet<Long>(10);
        flushIdsTask = new RemovedMidFlushTask(this);
        pendingWords = new HashSet<String>(10);
        flushWordsTask = new RemovedCidFlushTask(this);

        // With a null context, helper and dbName stay null; on an exception the indexer is marked
        // broken and initFailed, so isUsable returns false. initialized is set in both cases.
        try {
            context = ApplicationHolder.getApplication().getApplicationContext();
            if (context != null) {
                helper = new SearchDatabaseHelper(context);
                dbName = SearchDatabaseHelper.getDatabaseFilePath(context);
            }
        } catch (Exception e) {
            broken = true;
            initFailed = true;
        }
        initialized = true;
    }

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * other threads.
     */
    public static SearchIndexer getInstance() {
        if (instance == null) {
            synchronized (SearchIndexer.class) {
                if (instance == null) {
                    instance = new SearchIndexer();
                }
            }
        }
        return instance;
    }

    /**
     * With requireReady false only disabled and broken matter; true also requires ready.
     */
    final boolean isUsable(boolean requireReady) {
        return !disabled && !broken && (!requireReady || ready);
    }

    public final boolean isReady() {
        return isUsable(false);
    }

    public final boolean isEnabled() {
        return !disabled;
    }

    public final boolean isUnavailable() {
        return broken || isStorageLow();
    }

    public final boolean isStorageLow() {
        return diskFull || lowStorage;
    }

    public final void requestUpdate() {
        scheduleUpdate();
    }

    public final void scheduleUpdate() {
        if (!AuthErrorCache.getInstance().isStale() || !isUsable(false)) {
            return;
        }
        executor.execute(new PeriodicCheckTask(this));
    }

    public final void disableSearch() {
        // After a failed construction the indexer is already broken, so nothing is queued.
        if (initFailed) {
            return;
        }
        // broken is set before SuspendTask is queued, so every isUsable check turns false at once,
        // before the task runs.
        broken = true;
        executor.execute(new SuspendTask(this));
    }

    public final void scheduleCleanup() {
        executor.execute(new RefreshTask(this));
    }

    /**
     * Returns false when free space on the data directory is under 104857600 bytes. With
     * deepCheck, it also returns false when free space is under the larger of that figure and the
     * main database file's size: for example, a 150000000-byte database needs at least 150000000
     * free bytes. diskFull is only read here, so once it is set this keeps returning false.
     */
    final boolean checkStorage(boolean deepCheck) {
        long freeSpace;
        boolean sufficient = false;
        if (!((freeSpace = FileCopier.getAvailableSize(Environment.getDataDirectory().getAbsolutePath(), false)) < 104857600L)) {
            if (deepCheck) {
                long dbSize = 0L;
                // File.length() is 0 for an absent file, which leaves the 104857600-byte floor in
                // force.
                File dbFile = context.getDatabasePath(DbType.MAIN.dbName);
                if (dbFile != null) {
                    dbSize = dbFile.length();
                }
                if (freeSpace < (dbSize < 104857600L ? 104857600L : dbSize)) {
                    sufficient = false;
                } else {
                    sufficient = true;
                }
            } else {
                sufficient = true;
            }
        }
        lowStorage = !sufficient;
        if (lowStorage || diskFull) {
            return false;
        }
        return true;
    }

    final boolean reopenIfChanged() {
        // A new helper is created, and true returned, only when deleteDatabase reports false;
        // otherwise the current helper is kept.
        if (!SearchDatabaseHelper.deleteDatabase(context, helper)) {
            helper = new SearchDatabaseHelper(context);
            return true;
        }
        return false;
    }

    final void resetState() {
        // Clears every status flag and both time positions; initFailed, syncEnabled and the
        // pending queues are left as they are.
        ready = false;
        disabled = false;
        broken = false;
        diskFull = false;
        lowStorage = false;
        lastIndexedTime = 0L;
        latestTime = 0L;
    }

    final void scheduleCompaction(boolean force) {
        // An existing database file without force queues DatabaseInitTask. Otherwise
        // OpenDatabaseTask runs, and it is told to check the existing file only when a file is
        // present and force is set.
        boolean checkExisting = false;
        if (SearchDatabaseHelper.isDatabaseFilePresent(context)) {
            if (!force) {
                executor.execute(new DatabaseInitTask(this));
                return;
            }
            checkExisting = true;
        }
        executor.execute(new OpenDatabaseTask(this, checkExisting));
    }

    final void scheduleOptimize() {
        if (!isUsable(false)) {
            return;
        }
        executor.execute(new PendingIndexTask(this));
    }

    final void handleError(Exception exception) {
        // SQLiteFullException is tested first because it is a subclass of SQLiteException; any
        // other exception type changes no flag.
        if (exception instanceof SQLiteFullException) {
            diskFull = true;
        } else if (exception instanceof SQLiteException) {
            broken = true;
        }
    }

    final void scheduleSync() {
        if (!isUsable(false)) {
            return;
        }
        executor.execute(new IndexSyncTask(this));
    }

    // Halves the size after slow queries, doubles it after fast ones, then keeps it within [min, max].
    private static int computeBatchSize(int current, long duration, int defaultVal, int min, int max) {
        // A non-positive current value falls back to the default. With 10000, 10000 and 80000,
        // current 0 and a 150 ms query give 20000, while current 10000 and a 700 ms query give
        // 5000, raised back to the 10000 minimum. Durations of 0, or from 200 to 600 ms, keep the
        // size.
        int result = current <= 0 ? defaultVal : current;
        if (duration > 0L) {
            if (duration > 600L) {
                result >>= 1;
            } else if (duration < 200L) {
                result <<= 1;
            }
        }
        if (result >= min) {
            result = Math.min(result, max);
        } else {
            result = min;
        }
        return result;
    }

    final int loadMessageIds(ArrayList<Long> collectedIds) {
        int batchSize = computeBatchSize(this.batchSize, queryDuration, 10000, 10000, 80000);
        // The adapted size is stored back, so the next call starts from it.
        this.batchSize = batchSize;

        Cursor cursor = null;
        int count = 0;
        try {
            SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            SelectQuery query = ChatHistoryTable.TABLE.select(db);
            query.addColumn(ChatHistoryTable.ID).addColumn(ChatHistoryTable.CREATED_TIME);

            long startTime = System.currentTimeMillis();
            // Only this call is timed, so queryDuration excludes reading the rows; lastIndexedTime
            // and the batch size are passed in.
            cursor = ChatBo.messageStore.queryUnsentMessages(query, lastIndexedTime, batchSize);
            queryDuration = System.currentTimeMillis() - startTime;

            if (cursor.moveToFirst()) {
                long maxTime = lastIndexedTime;
                do {
                    // count includes rows whose id is not positive, even though those ids are not
                    // collected.
                    count++;
                    long createdTime = ChatHistoryTable.CREATED_TIME.readDate(cursor).getTime();
                    if (maxTime < createdTime) {
                        maxTime = createdTime;
                    }

                    long messageId = ChatHistoryTable.ID.readLong(cursor);
                    if (messageId > 0L) {
                        collectedIds.add(messageId);
                    }
                } while (cursor.moveToNext());
                // Moves lastIndexedTime to the newest created time read; an empty result leaves it
                // unchanged.
                lastIndexedTime = maxTime;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Writes in one transaction. Each pending id is inserted into idxi, then lit and lmt are
     * updated on every row of info, each only when its value is positive. A duplicate id raises
     * SQLiteConstraintException, which is ignored. Any other SQLException propagates, and the
     * transaction rolls back because setTransactionSuccessful is never reached. With latestTime
     * above 0, the result depends only on whether the lmt update touched a row; otherwise it is
     * stepOk, the outcome of the last insert or lit update performed.
     */
    final boolean saveIndexState(ArrayList<Long> pendingIds, long lastIndexedTime, long latestTime) {
        boolean success = true;
        boolean stepOk = true;
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.beginTransaction();

            if (pendingIds != null) {
                for (Long id : pendingIds) {
                    ContentValues values = new ContentValues();
                    values.put("mid", id);
                    try {
                        long rowId = db.insertOrThrow("idxi", null, values);
                        stepOk = rowId > 0L;
                    } catch (SQLException e) {
                        if (!(e instanceof SQLiteConstraintException)) {
                            throw e;
                        }
                    }
                }
            }

            if (lastIndexedTime > 0L) {
                ContentValues values = new ContentValues();
                values.put("lit", lastIndexedTime);
                int rows = db.update("info", values, null, null);
                stepOk = rows > 0;
            }

            if (latestTime > 0L) {
                ContentValues values = new ContentValues();
                values.put("lmt", latestTime);
                int rows = db.update("info", values, null, null);
                boolean latestOk = rows > 0;
                if (!latestOk) {
                    success = false;
                }
            } else {
                success = stepOk;
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return success;
    }

    final HashSet<Long> getUnindexedIds() {
        HashSet<Long> result = new HashSet<Long>(999);
        // The same adaptive rule is applied, with default 999 and bounds 125 to 999.
        int batchSize = computeBatchSize(searchBatchSize, lastSearchDuration, 999, 125, 999);
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            String[] columns = { "mid" };
            // Selects ids whose cid and rmd are both still 0; updateIndex is the method here that
            // sets cid and rmd.
            String selection = "cid = ? AND rmd = ?";
            String[] selectionArgs = {Long.toString(0L), Integer.toString(0)};

            cursor = db.query("idxi", columns, selection, selectionArgs, null, null, null, Integer.toString(batchSize));

            if (cursor.moveToFirst()) {
                do {
                    result.add(cursor.getLong(0));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Reads the id, content and chat id from the main store for each id in rowsPending. It appends
     * {id text, content, chat id} only for rows with a positive id, content of at least two
     * characters and a non-empty chat id. The returned count covers every row read, skipped ones
     * included, so it can be larger than the number of entries added.
     */
    static int loadIndexRows(ArrayList<String[]> idStrings, HashSet<Long> rowsPending) {
        int loaded = 0;
        Cursor cursor = null;
        try {
            Long[] ids = new Long[rowsPending.size()];
            int idx = 0;
            for (Long rowId : rowsPending) {
                ids[idx++] = rowId;
            }
            SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            SelectQuery query = ChatHistoryTable.TABLE.select(db);
            query.addColumn(ChatHistoryTable.ID).addColumn(ChatHistoryTable.CONTENT).addColumn(ChatHistoryTable.CHAT_ID);
            cursor = ChatBo.messageStore.queryMessagesByIds(query, ids, null);
            if (cursor.moveToFirst()) {
                do {
                    loaded++;
                    long rowId = ChatHistoryTable.ID.readLong(cursor);
                    if (rowId > 0L) {
                        Long id = rowId;
                        String content = ChatHistoryTable.CONTENT.readString(cursor);
                        if (!TextUtils.isEmpty(content) && content.length() >= 2) {
                            String chatId = ChatHistoryTable.CHAT_ID.readString(cursor);
                            if (!TextUtils.isEmpty(chatId)) {
                                idStrings.add(new String[]{id.toString(), content, chatId});
                            }
                        }
                    }
                } while (cursor.moveToNext());
            } else {
                loaded = 0;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return loaded;
    }

    final boolean updateIndex(ArrayList<String[]> rows, HashSet<Long> removedIds) {
        boolean success = true;
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            DatabaseManager.beginTransaction(db);
            if (rows.size() > 0) {
                String whereClause = String.format("%s = ?", "mid");
                String[] whereArgs = new String[1];
                int updated = 0;
                for (String[] row : rows) {
                    String idText = row[0];
                    String content = row[1];
                    String chatId = row[2];
                    Long id = Long.parseLong(idText);
                    // Each id that has a row is dropped from removedIds, so the ids left are those
                    // with no row in rows, and they are flagged rmd = 1 below.
                    removedIds.remove(id);
                    ContentValues values = new ContentValues();
                    values.put("cid", IdCodec.encodeChatId(chatId));
                    whereArgs[0] = idText;
                    // Text goes into idxt only when the idxi row was updated; its docid equals the
                    // message id, which queryDocIds joins on mid.
                    int rows2 = db.update("idxi", values, whereClause, whereArgs);
                    boolean flag = rows2 > 0;
                    if (flag) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("docid", id);
                        contentValues.put("text", IdCodec.toIndexText(content));
                        try {
                            long rowId2 = db.insertOrThrow("idxt", null, contentValues);
                            flag = rowId2 > 0L;
                            if (flag) {
                                updated++;
                            }
                        } catch (SQLException e) {
                            // A duplicate docid is ignored and leaves flag true from the idxi
                            // update.
                            if (!(e instanceof SQLiteConstraintException)) {
                                throw e;
                            }
                        }
                    }
                    // success is overwritten for every row, so it reports the last row processed,
                    // and the removal loop below overwrites it again when it runs.
                    success = flag;
                }
                // updatedCount counts only new idxt rows.
                updatedCount = updated;
            }
            if (removedIds != null && removedIds.size() > 0) {
                String whereClause = String.format("%s = ?", "mid");
                String[] whereArgs = new String[1];
                for (Long id : removedIds) {
                    ContentValues values = new ContentValues();
                    values.put("rmd", 1);
                    whereArgs[0] = id.toString();
                    int updatedRows = db.update("idxi", values, whereClause, whereArgs);
                    boolean flag = updatedRows > 0;
                    success = flag;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return success;
    }

    public final void enqueueMessage(String chatId, Long messageId, HistoryType2 historyType, ContentType contentType, String content, Date createdAt, boolean isRead) {
        if (!isUsable(false)) {
            return;
        }
        if (ChatRoom.hasPrivateSuffix(chatId)) {
            return;
        }
        boolean eligible = historyType == HistoryType2.MESSAGE && contentType == ContentType.NONE && !isRead;
        // Only HistoryType2.MESSAGE entries with ContentType.NONE and isRead false pass; null ids
        // or dates, and either FAR_FUTURE date, are rejected.
        if (!eligible || messageId == null || createdAt == null || createdAt.equals(ChatBo.FAR_FUTURE_DATE) || createdAt.equals(ChatBo.FAR_FUTURE_DATE_END)) {
            return;
        }
        Long timestamp = createdAt.getTime();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Content shorter than two characters is never queued, matching the length filter in
        // loadIndexRows.
        if (content.length() < 2) {
            return;
        }
        synchronized (pendingTimes) {
            // A repeated message id overwrites its earlier time.
            pendingTimes.put(messageId, timestamp);
        }
        // Removing before posting debounces the flush: a burst of calls runs FlushScheduler once,
        // one second after the last call.
        handler.removeCallbacks(flushTimesTask);
        handler.postDelayed(flushTimesTask, 1000L);
    }

    public final void enqueueIdStrings(String[] idStrings) {
        if (!isUsable(false)) {
            return;
        }
        Long[] ids = new Long[idStrings.length];
        int idx = 0;
        for (String value : idStrings) {
            // Long.parseLong throws NumberFormatException on non-numeric text before anything is
            // queued.
            ids[idx++] = Long.parseLong(value);
        }
        enqueueIds(ids);
    }

    public final void enqueueIds(Long[] ids) {
        if (!isUsable(false) || ids == null || ids.length == 0) {
            return;
        }
        synchronized (pendingIds) {
            for (Long id : ids) {
                pendingIds.add(id);
            }
        }
        // Same one-second debounce as enqueueMessage, here for RemovedMidFlushTask.
        handler.removeCallbacks(flushIdsTask);
        handler.postDelayed(flushIdsTask, 1000L);
    }

    public final void enqueueWord(String word) {
        if (!isUsable(false) || TextUtils.isEmpty(word)) {
            return;
        }
        synchronized (pendingWords) {
            pendingWords.add(word);
        }
        handler.removeCallbacks(flushWordsTask);
        handler.postDelayed(flushWordsTask, 1000L);
    }

    final boolean isQueryActive(String query) {
        boolean matches = false;
        synchronized (currentQuery) {
            // Comparing lengths first avoids building a string for most mismatches.
            if (currentQuery.length() != query.length()) {
                matches = false;
            } else {
                matches = currentQuery.toString().equals(query);
            }
        }
        return matches;
    }

    public final void search(String query, String[] cids, ResultCallback3 callback) {
        if (!isUsable(false)) {
            postResults(null, callback);
            return;
        }
        String trimmed = query.trim().toLowerCase();
        // The text is recorded before the length check, so even a too-short query replaces earlier
        // ones, and their results are then dropped.
        synchronized (currentQuery) {
            currentQuery.setLength(0);
            currentQuery.append(trimmed);
        }
        // The check uses the untrimmed query: " a" passes, and its trimmed text "a" then waits the
        // full 1000 ms.
        if (query.length() < 2) {
            postResults(null, callback);
            return;
        }
        // Three or more characters run at once, two after 500 ms and fewer after 1000 ms, so a
        // later search can replace a short one before it runs.
        long delay = 1000L;
        if (trimmed.length() >= 3) {
            delay = 0L;
        } else if (trimmed.length() == 2) {
            delay = 500L;
        }
        handler.postDelayed(new QueryDispatchTask(this, trimmed, cids, callback), delay);
    }

    /**
     * Runs a full-text MATCH over idxt joined to idxi. It keeps rows not flagged removed whose cid
     * is among the encoded chat ids, newest docid first, at most 600. The chat ids are written
     * into the SQL text, and only the match expression is bound. The active-query check runs
     * before and after rawQuery, so a replaced query is abandoned before its rows are read.
     */
    final HashSet<Long> queryDocIds(String query, String[] cids) {
        HashSet<Long> ids = new HashSet<Long>(500);
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            StringBuilder cidList = new StringBuilder(128);
            for (int i = 0; i < cids.length; i++) {
                if (i > 0) {
                    cidList.append(',');
                }
                cidList.append(IdCodec.encodeChatId(cids[i]));
            }
            StringBuilder sql = new StringBuilder();
            sql.append(String.format("SELECT d.%s FROM %s AS d, %s AS i WHERE d.%s MATCH ?", "docid", "idxt", "idxi", "text"));
            sql.append(String.format(" AND d.%s = i.%s AND i.%s = 0", "docid", "mid", "rmd"));
            sql.append(String.format(" AND i.%s in (%s)", "cid", cidList));
            sql.append(" ORDER BY docid DESC");
            sql.append(String.format(Locale.ENGLISH, " LIMIT %d;", 600));

            String match = IdCodec.toMatchExpression(query);
            if (!isQueryActive(query)) {
                throw new Exception("IsNotActiveQuery");
            }
            String[] args = { match };
            cursor = db.rawQuery(sql.toString(), args);

            if (!isQueryActive(query)) {
                throw new Exception("IsNotActiveQuery");
            }
            if (cursor.moveToFirst()) {
                do {
                    ids.add(cursor.getLong(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // A superseded query or a database error returns the ids collected so far.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ids;
    }

    /**
     * Loads the candidate messages from the main store, newest first, and checks each against the
     * query text. Messages in hidden chats, or with an empty chat id or content, are skipped.
     * Matching message ids are grouped by chat id in grouped, and counting stops at 500. A
     * replaced query ends the scan quietly and returns the count so far, with grouped partly
     * filled; any other exception is rethrown unchecked.
     */
    final int matchMessages(HashSet<Long> docIds, HashMap<String, ArrayList<Long>> grouped, String query) {
        Cursor cursor = null;
        int matchCount = 0;
        try {
            Long[] ids = new Long[docIds.size()];
            int idx = 0;
            for (Long id : docIds) {
                ids[idx++] = id;
            }
            SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            SelectQuery selectQuery = ChatHistoryTable.TABLE.select(db);
            selectQuery.addColumn(ChatHistoryTable.ID).addColumn(ChatHistoryTable.CONTENT).addColumn(ChatHistoryTable.CHAT_ID);
            ColumnOrder[] sortOrders = { ChatHistoryTable.CREATED_TIME.desc() };
            cursor = ChatBo.messageStore.queryMessagesByIds(selectQuery, ids, sortOrders);

            if (!isQueryActive(query)) {
                throw new Exception("IsNotActiveQuery");
            }
            if (cursor.moveToFirst()) {
                // Needles come from the normalized query, and content is normalized the same way
                // after lower-casing, so both sides compare in one form.
                ArrayList<String> needles = IdCodec.splitTerms(IdCodec.normalize(query));
                do {
                    if (!isQueryActive(query)) {
                        throw new Exception("IsNotActiveQuery");
                    }
                    String chatId = ChatHistoryTable.CHAT_ID.readString(cursor);
                    if (!TextUtils.isEmpty(chatId) && !ChatBo.roomStore.getChat(chatId).isHidden()) {
                        long messageId = ChatHistoryTable.ID.readLong(cursor);
                        String content = ChatHistoryTable.CONTENT.readString(cursor);
                        if (!TextUtils.isEmpty(content)) {
                            String normalized = IdCodec.normalize(content.toLowerCase());
                            // Every term must occur, in order, without overlapping.
                            boolean match = true;
                            int position = 0;
                            for (String needle : needles) {
                                // For needles "ab" and "cd": "xxabyycd" finds ab at 2, moves to 4,
                                // finds cd at 6 and matches; "cdab" finds ab at 2 but no cd after
                                // 4, so it fails.
                                int index = normalized.indexOf(needle, position);
                                if (index >= 0) {
                                    position = index + needle.length();
                                } else {
                                    match = false;
                                    break;
                                }
                            }
                            if (match) {
                                if (!isQueryActive(query)) {
                                    throw new Exception("IsNotActiveQuery");
                                }
                                ArrayList<Long> list = grouped.get(chatId);
                                if (list == null) {
                                    list = new ArrayList<Long>();
                                    grouped.put(chatId, list);
                                }
                                list.add(messageId);
                                matchCount++;
                                // Returning here still runs the finally block, so the cursor is
                                // closed.
                                if (matchCount >= 500) {
                                    return matchCount;
                                }
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Only the replaced-query marker is swallowed.
            if (!"IsNotActiveQuery".equals(e.getMessage())) {
                throw SearchIndexer.<RuntimeException>sneakyThrow(e);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return matchCount;
    }

    final void deliverResults(ArrayList<MidGroup> results, String query, ResultCallback3 callback) {
        // Results of a query replaced since it started are dropped, so the callback sees only the
        // newest query.
        if (!isQueryActive(query)) {
            return;
        }
        postResults(results, callback);
    }

    private void postResults(ArrayList<MidGroup> results, ResultCallback3 callback) {
        if (callback == null) {
            return;
        }
        // The callback always runs on the main thread: directly when already there, otherwise
        // through a posted ResultNotifyTask. search passes null results when the indexer is
        // unusable or the query is too short.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onResult(results);
        } else {
            new Handler(Looper.getMainLooper()).post(new ResultNotifyTask(this, callback, results));
        }
    }

    public final void clearQuery() {
        // Once the text is emptied, isQueryActive fails for any query with non-empty text, so
        // in-flight searches stop and deliver nothing.
        synchronized (currentQuery) {
            currentQuery.setLength(0);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // cast is erased at runtime, and the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
