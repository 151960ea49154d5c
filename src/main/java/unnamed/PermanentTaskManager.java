/*
 * Keeps sync and cleanup jobs that must outlive failures as rows in a persistent task table in the
 * main database, and runs them. The start methods run a job on the shared default executor; each
 * job deletes its stored row on success and calls the matching enqueue method on an exception. The
 * enqueue methods insert a row only when no matching row of that type exists, so repeated failures
 * leave a single pending row. runPendingTasks walks every stored row and hands it to TaskScheduler
 * with a TaskDoneCallback that deletes the row once the scheduled work completes.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import jp.quatenex.line.androig.util.ThreadPools;

public final class PermanentTaskManager
{
    /**
     * Eager singleton, so the default executor and the shared jobs exist as soon as the class
     * loads.
     */
    private static final PermanentTaskManager INSTANCE = new PermanentTaskManager();

    private final ExecutorService executor;
    /**
     * Jobs without parameters are built once and reused by every start call, since they hold only
     * the manager; jobs that take a mid or sync values are built per call.
     */
    private final Runnable fullSyncTask;
    private final Runnable deletedStatusContactTask;
    private final Runnable buddyDetailTask;

    private PermanentTaskManager()
    {
        this.executor = ThreadPools.getDefaultExecutor();
        this.fullSyncTask = new FullSyncTask(this);
        this.deletedStatusContactTask = new DeletedStatusContactSyncTask(this);
        this.buddyDetailTask = new BuddyDetailSyncTask(this);
    }

    public static final PermanentTaskManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * Reads every stored row once and schedules each by its type. It deletes no rows itself: a row
     * is removed only by its TaskDoneCallback once the scheduled work completes.
     */
    public static void runPendingTasks()
    {
        Cursor cursor = null;
        try
        {
            SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            cursor = PermanentTaskStore.queryAll(database);
            // An empty table makes moveToFirst false, so nothing is scheduled.
            if (cursor.moveToFirst())
            {
                do
                {
                    // -1 is the fallback when the type column can't be read; SyncType.fromValue
                    // decides what that maps to.
                    SyncType syncType = SyncType.fromValue(PermanentTasksTable.TYPE.readInt(cursor, -1));
                    int taskId = PermanentTasksTable.TASK_ID.readInt(cursor, -1);
                    Map<String, String> params = PermanentTasksTable.PARAMS.readMap(cursor);
                    // Rows whose params are null, or lack the key a type needs, are skipped
                    // without scheduling and stay in the table.
                    switch (syncType)
                    {
                        // Unknown types are only logged, and their rows are left in place.
                        default:
                            Log.w("PermanentTaskBO", "found undefined task. Type=" + syncType);
                            break;
                        case FULL_SYNC:
                            TaskScheduler.getInstance().schedule(TaskKey.KIND_3, new FullSyncTask2(taskId), new TaskDoneCallback(taskId));
                            break;
                        case SYNC_CONTACT:
                            if (params != null)
                            {
                                String mid = params.get("mid");
                                if (mid != null)
                                {
                                    // Contact, group and room rows all key on their mid but use
                                    // different TaskKey factories (ofName, ofTag, ofUrl).
                                    // Single-row types use fixed KIND constants instead.
                                    TaskScheduler.getInstance().schedule(TaskKey.ofName(mid), new SyncContactTask(taskId, mid), new TaskDoneCallback(taskId));
                                }
                            }
                            break;
                        case SYNC_GROUP:
                            if (params != null)
                            {
                                String mid = params.get("mid");
                                if (mid != null)
                                {
                                    TaskScheduler.getInstance().schedule(TaskKey.ofTag(mid), new SyncGroupTask(taskId, mid), new TaskDoneCallback(taskId));
                                }
                            }
                            break;
                        case SYNC_ROOM:
                            if (params != null)
                            {
                                String mid = params.get("mid");
                                if (mid != null)
                                {
                                    TaskScheduler.getInstance().schedule(TaskKey.ofUrl(mid), new RoomLeaveTask(taskId, mid), new TaskDoneCallback(taskId));
                                }
                            }
                            break;
                        case DELETE_FILE:
                            if (params != null)
                            {
                                String filename = params.get("filename");
                                if (filename != null)
                                {
                                    // The stored absolute path is turned back into a File, and
                                    // both the key and the delete job are built from it.
                                    File file = new File(filename);
                                    TaskScheduler.getInstance().schedule(TaskKey.ofFile(file), new DeleteFileTask(taskId, file), new TaskDoneCallback(taskId));
                                }
                            }
                            break;
                        case SYNC_SERVERNAME:
                            TaskScheduler.getInstance().schedule(TaskKey.KIND_7, new ServerNameSyncTask(taskId), new TaskDoneCallback(taskId));
                            break;
                        case FORCE_SYNC:
                            if (params != null)
                            {
                                // Each FORCE_SYNC field is parsed on its own and stays null on any
                                // parse or lookup failure. For example, sync_cat "abc" throws
                                // NumberFormatException and leaves category null, so the row is
                                // not scheduled.
                                String revisionText = params.get("revision");
                                Long revision = null;
                                try
                                {
                                    revision = Long.parseLong(revisionText);
                                }
                                catch (Exception ignored)
                                {
                                }
                                String syncCat = params.get("sync_cat");
                                ReportType category = null;
                                try
                                {
                                    category = ReportType.findByValue(Integer.parseInt(syncCat));
                                }
                                catch (Exception ignored)
                                {
                                }
                                String mid = params.get("mid");
                                String syncAct = params.get("sync_act");
                                SyncAction action = null;
                                try
                                {
                                    action = SyncAction.findByValue(Integer.parseInt(syncAct));
                                }
                                catch (Exception ignored)
                                {
                                }
                                if ((revision != null) && (category != null) && (action != null))
                                {
                                    // As in ForceSyncTask, mid goes into the scheduling key only,
                                    // not into MainSyncTask.
                                    TaskScheduler.getInstance().schedule(TaskKey.ofMessage(revision.longValue(), category, mid, action), new MainSyncTask(revision.longValue(), category, action), new TaskDoneCallback(taskId));
                                }
                            }
                            break;
                        case DELETE_MORE_MENU_OLD_CACHE:
                            if (params != null)
                            {
                                try
                                {
                                    // A missing or non-numeric moreMenuId makes parseLong throw,
                                    // and the exception is swallowed; negative ids are skipped.
                                    long moreMenuId = Long.parseLong((String)params.get("moreMenuId"));
                                    if (0L <= moreMenuId)
                                    {
                                        // This job and the on-air job below each carry a
                                        // TaskDoneCallback for the same row, so the row is deleted
                                        // when the first of them completes.
                                        TaskScheduler.getInstance().schedule(TaskKey.ofId(moreMenuId), new DeleteMoreMenuCacheTask(moreMenuId, (byte)0), new TaskDoneCallback(taskId));
                                    }
                                }
                                catch (Exception ignored)
                                {
                                }
                            }
                            // falls through: the on-air sync is scheduled as well
                        case SYNC_ONAIR:
                            TaskScheduler.getInstance().schedule(TaskKey.KIND_9, new SyncOnAirTask(taskId), new TaskDoneCallback(taskId));
                            break;
                        case SYNC_SETTINGS:
                            // These jobs are built without the task id; only the TaskDoneCallback
                            // ties them to their row.
                            TaskScheduler.getInstance().schedule(TaskKey.KIND_13, new SettingsSyncTask((byte)0), new TaskDoneCallback(taskId));
                            break;
                        case SYNC_BOT_TO_BUDDY:
                            TaskScheduler.getInstance().schedule(TaskKey.KIND_14, new SyncBuddiesTask((byte)0), new TaskDoneCallback(taskId));
                            break;
                        case SYNC_DELTED_STATUS_CONTACT:
                            TaskScheduler.getInstance().schedule(TaskKey.KIND_15, new SyncDeletedContactsTask((byte)0), new TaskDoneCallback(taskId));
                            break;
                        case SYNC_BUDDY_DETAIL:
                            TaskScheduler.getInstance().schedule(TaskKey.KIND_16, new SyncBuddyDetailTask(), new TaskDoneCallback(taskId));
                            break;
                    }
                } while (cursor.moveToNext());
            }
            return;
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    public static boolean isReady()
    {
        return PermanentTaskStore.isReady();
    }

    /**
     * Runs the shared full-sync job asynchronously; if it fails, a FULL_SYNC row waits for
     * runPendingTasks.
     */
    public final void startFullSync()
    {
        this.executor.execute(this.fullSyncTask);
    }

    public static void enqueueFullSync()
    {
        // findTaskId returns -1 when no row matches, so any negative value means absent; the int
        // is widened for the comparison with 0L.
        if (findTaskId(SyncType.FULL_SYNC, null, null) < 0L)
        {
            enqueueTask(SyncType.FULL_SYNC, Priority2.HIGH, null);
        }
    }

    public final void startContactSync(String mid)
    {
        this.executor.execute(new ContactSyncTask(this, mid));
    }

    /**
     * The duplicate check compares the exact mid string. With a null mid no stored row can match,
     * because findTaskId skips null param values, so each such call inserts another row.
     */
    public static void enqueueContactSync(String mid)
    {
        if (findTaskId(SyncType.SYNC_CONTACT, "mid", mid) < 0)
        {
            Map<String, String> params = new HashMap<String, String>();
            params.put("mid", mid);
            enqueueTask(SyncType.SYNC_CONTACT, Priority2.HIGH, params);
        }
    }

    public final void startGroupSync(String mid)
    {
        this.executor.execute(new GroupSyncTask(this, mid));
    }

    public static void enqueueGroupSync(String mid)
    {
        if (findTaskId(SyncType.SYNC_GROUP, "mid", mid) < 0)
        {
            Map<String, String> params = new HashMap<String, String>();
            params.put("mid", mid);
            enqueueTask(SyncType.SYNC_GROUP, Priority2.HIGH, params);
        }
    }

    public final void startRoomSync(String mid)
    {
        this.executor.execute(new RoomSyncTask(this, mid));
    }

    public static void enqueueRoomSync(String mid)
    {
        if (findTaskId(SyncType.SYNC_ROOM, "mid", mid) < 0)
        {
            Map<String, String> params = new HashMap<String, String>();
            params.put("mid", mid);
            enqueueTask(SyncType.SYNC_ROOM, Priority2.HIGH, params);
        }
    }

    /**
     * Rows are keyed by absolute path, so two File objects resolving to the same path count as one
     * pending delete.
     */
    public static void enqueueFileDelete(File file)
    {
        if (findTaskId(SyncType.DELETE_FILE, "filename", file.getAbsolutePath()) < 0)
        {
            Map<String, String> params = new HashMap<String, String>();
            params.put("filename", file.getAbsolutePath());
            enqueueTask(SyncType.DELETE_FILE, Priority2.HIGH, params);
        }
    }

    public static void enqueueServerNameSync()
    {
        if (findTaskId(SyncType.SYNC_SERVERNAME, null, null) < 0L)
        {
            enqueueTask(SyncType.SYNC_SERVERNAME, Priority2.HIGH, null);
        }
    }

    /**
     * Each call gets its own ForceSyncTask holding these values; nothing is shared between calls.
     */
    public final void startForceSync(long revision, ReportType category, String mid, SyncAction action)
    {
        this.executor.execute(new ForceSyncTask(this, revision, category, mid, action));
    }

    public static void enqueueOnAirSync()
    {
        if (findTaskId(SyncType.SYNC_ONAIR, null, null) < 0L)
        {
            enqueueTask(SyncType.SYNC_ONAIR, Priority2.HIGH, null);
        }
    }

    public static void enqueueSettingsSync()
    {
        if (findTaskId(SyncType.SYNC_SETTINGS, null, null) < 0L)
        {
            enqueueTask(SyncType.SYNC_SETTINGS, Priority2.HIGH, null);
        }
    }

    public static void enqueueBotToBuddySync()
    {
        if (findTaskId(SyncType.SYNC_BOT_TO_BUDDY, null, null) < 0L)
        {
            enqueueTask(SyncType.SYNC_BOT_TO_BUDDY, Priority2.HIGH, null);
        }
    }

    public final void startDeletedStatusContactSync()
    {
        this.executor.execute(this.deletedStatusContactTask);
    }

    public static void enqueueDeletedStatusContactSync()
    {
        if (findTaskId(SyncType.SYNC_DELTED_STATUS_CONTACT, null, null) < 0L)
        {
            enqueueTask(SyncType.SYNC_DELTED_STATUS_CONTACT, Priority2.HIGH, null);
        }
    }

    public final void startBuddyDetailSync()
    {
        this.executor.execute(this.buddyDetailTask);
    }

    public static void enqueueBuddyDetailSync()
    {
        if (findTaskId(SyncType.SYNC_BUDDY_DETAIL, null, null) < 0L)
        {
            enqueueTask(SyncType.SYNC_BUDDY_DETAIL, Priority2.HIGH, null);
        }
    }

    /**
     * Package-private and called from ForceSyncTask after a failure. The duplicate check ignores
     * revision, so an existing row with the same category, mid and action blocks the insert. For
     * example, a failed revision 12 after a stored revision 10 leaves only the revision-10 row.
     */
    static void enqueueForceSync(long revision, ReportType type, String mid, SyncAction action)
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("revision", String.valueOf(revision));
        params.put("sync_cat", String.valueOf(type.getValue()));
        params.put("mid", mid);
        params.put("sync_act", String.valueOf(action.getValue()));
        if (findTaskIdByKey(SyncType.FORCE_SYNC, params, "revision") < 0L)
        {
            enqueueTask(SyncType.FORCE_SYNC, Priority2.HIGH, params);
        }
    }

    /**
     * Inserts a row stamped with the current wall-clock time. The value returned by
     * PermanentTaskStore.insert is ignored by every caller, and every caller passes
     * Priority2.HIGH.
     */
    private static long enqueueTask(SyncType syncType, Priority2 priority, Map<String, String> params)
    {
        return PermanentTaskStore.insert(DatabaseManager.getWritableDatabase2(DbType.MAIN), syncType, priority, params, System.currentTimeMillis());
    }

    /**
     * A linear scan over all stored rows that returns the first row of the type whose param under
     * key equals value, or -1 if there is none. If the id column reads as its -1 fallback, callers
     * see the same value as no match.
     */
    static int findTaskId(SyncType syncType, String key, String value)
    {
        Cursor cursor = null;
        try
        {
            SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            cursor = PermanentTaskStore.queryAll(database);
            if (cursor.moveToFirst())
            {
                while (true)
                {
                    SyncType type = SyncType.fromValue(PermanentTasksTable.TYPE.readInt(cursor, -1));
                    if (type == syncType)
                    {
                        // With a null key, any row of the type matches and its params are never
                        // read.
                        if (key == null)
                        {
                            return PermanentTasksTable.TASK_ID.readInt(cursor, -1);
                        }
                        Map<String, String> params = PermanentTasksTable.PARAMS.readMap(cursor);
                        if (params != null)
                        {
                            String s = params.get(key);
                            // A null stored value never matches, so a null value argument matches
                            // nothing when key is given.
                            if ((s != null) && (s.equals(value)))
                            {
                                return PermanentTasksTable.TASK_ID.readInt(cursor, -1);
                            }
                        }
                    }
                    // The finally block closes the cursor on every return path, including the
                    // early returns inside the loop.
                    if (!cursor.moveToNext())
                    {
                        break;
                    }
                }
            }
            return -1;
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    /**
     * Wraps the one ignored key in a list for findTaskIdByParams.
     */
    static int findTaskIdByKey(SyncType syncType, Map<String, String> params, String key)
    {
        List<String> keys = new ArrayList<String>();
        keys.add(key);
        return findTaskIdByParams(syncType, params, keys);
    }

    // Matches a stored task whose params equal the given ones, ignoring the listed keys.
    private static int findTaskIdByParams(SyncType syncType, Map<String, String> params, List<String> keys)
    {
        Cursor cursor = null;
        try
        {
            SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            cursor = PermanentTaskStore.queryAll(database);
            if (cursor.moveToFirst())
            {
                while (true)
                {
                    SyncType type = SyncType.fromValue(PermanentTasksTable.TYPE.readInt(cursor, -1));
                    if (type == syncType)
                    {
                        Map<String, String> params2 = PermanentTasksTable.PARAMS.readMap(cursor);
                        boolean equals = false;
                        if (params2 != null)
                        {
                            equals = false;
                            if (params2 != null)
                            {
                                equals = false;
                                if (params != null)
                                {
                                    // A match needs both maps non-null and of equal size before
                                    // any keys are removed, then equal entries for every key that
                                    // remains. Example: stored {revision=10, sync_cat=1, mid=a,
                                    // sync_act=2} and given {revision=12, sync_cat=1, mid=a,
                                    // sync_act=2} both have four entries; removing revision leaves
                                    // equal maps, so the row matches.
                                    boolean sameSize = params2.size() == params.size();
                                    equals = false;
                                    if (sameSize)
                                    {
                                        // Keys are removed from copies, so neither the caller's
                                        // map nor the map read from the row is changed.
                                        Map<String, String> paramsCopy = new HashMap<String, String>(params2);
                                        Map<String, String> paramsCopy2 = new HashMap<String, String>(params);
                                        Iterator<String> iterator = keys.iterator();
                                        while (true)
                                        {
                                            if (!iterator.hasNext())
                                            {
                                                break;
                                            }
                                            String key = iterator.next();
                                            paramsCopy.remove(key);
                                            paramsCopy2.remove(key);
                                        }
                                        // HashMap equality compares entries regardless of order
                                        // and treats null values as equal, so a null mid on both
                                        // sides still matches.
                                        equals = paramsCopy.equals(paramsCopy2);
                                    }
                                }
                            }
                        }
                        if (equals)
                        {
                            return PermanentTasksTable.TASK_ID.readInt(cursor, -1);
                        }
                    }
                    if (!cursor.moveToNext())
                    {
                        break;
                    }
                }
            }
            // -1 when no row of the type has equal params, including when the table is empty.
            return -1;
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }
}
