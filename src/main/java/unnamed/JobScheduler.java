/*
 * Keeps pending task types announced by universal event notifications, persists them with two
 * revisions in a PrefStore, and runs each type's registered Job on a scheduled executor.
 * parseParams turns server strings into revisions and pending items. Global types come from a bit
 * mask, and keyed types get a due time. triggerFetchNow and triggerFetchImmediate start a batch
 * only in the foreground and when none is running. JobRunnable then removes the item from the maps
 * and the store once its job succeeds. running and pendingCount together keep batches from
 * overlapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import jp.quatenex.line.androig.common.ForegroundMonitor;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Schedules and runs jobs based on notifications received via universal event notification.
 */
public enum JobScheduler
{
    INSTANCE;

    /**
     * Fetched lazily from ThreadPools on the first scheduled job.
     */
    private ScheduledExecutorService executor;

    /**
     * Null until loadFromLocal fetches the store. The getters, registerJob and putItem load it
     * before use.
     */
    private PrefStore store;

    /**
     * Pending global (bit-flag) types, each mapped to a Long. parseParams stores 0, which makes
     * them due on the next batch.
     */
    ConcurrentHashMap<TaskType, Object> persistentItems = new ConcurrentHashMap<>();
    /**
     * Pending keyed types, each mapped to the time in ms after which it becomes due. The same Long
     * is passed to its job, so success removes the item only if it was not updated meanwhile.
     */
    ConcurrentHashMap<TaskType, Object> transientItems = new ConcurrentHashMap<>();
    /**
     * Holds the futures of delayed jobs only, so cancelAll can cancel them; jobs run without delay
     * are not tracked.
     */
    List<ScheduledFuture<?>> scheduledTasks = new ArrayList<>();

    /**
     * True from the start of a runPending batch until every job in it has started, or until
     * cancelAll runs. While true, the trigger methods start nothing.
     */
    AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Jobs scheduled in the current batch that have not started yet, plus one held by runPending
     * until scheduling ends; whichever brings it to zero clears running.
     */
    AtomicInteger pendingCount = new AtomicInteger(0);

    /**
     * One Job per task type, from registerJob. A type with no job stays stored but is never
     * scheduled.
     */
    private HashMap<TaskType, Job> jobs = new HashMap<>();

    /**
     * The revisions are volatile, so the getters see the latest value without taking the lock that
     * the savers hold.
     */
    private volatile long globalRevision = 0;
    private volatile long individualRevision = 0;

    public static JobScheduler getInstance()
    {
        return INSTANCE;
    }

    public final long getGlobalRevision()
    {
        loadFromLocal();
        return globalRevision;
    }

    private synchronized void saveGlobalRevision(final long lastCreatedTime)
    {
        globalRevision = lastCreatedTime;
        if (store != null)
        {
            store.put("globalRevision", lastCreatedTime);
        }
    }

    public final long getIndividualRevision()
    {
        loadFromLocal();
        return individualRevision;
    }

    private synchronized void saveIndividualRevision(final long individualRev)
    {
        this.individualRevision = individualRev;
        if (store != null)
        {
            store.put("individualRevision", individualRev);
        }
    }

    public final void registerJob(final TaskType type, final Job job)
    {
        loadFromLocal();
        jobs.put(type, job);
    }

    /**
     * Parses the individual revision with its bit flags of global types, and the global revision
     * followed by pairs of a type key and a delay in minutes.
     */
    public final void parseParams(final String timestamp, final String lastCreatedTime)
    {
        try
        {
            if (StringUtils.isNotEmpty(timestamp))
            {
                String[] customRevisions = timestamp.split("\u001e");
                long individualRev = Long.parseLong(customRevisions[0]);
                saveIndividualRevision(individualRev);

                // A global type becomes pending when all of its bits are set. For example, a mask
                // of 3 marks NOTIFICATION_ITEM_EXIST (0x1) and TIMELINE_ITEM_EXIST (0x2).
                int bitFlag = Integer.parseInt(customRevisions[1]);
                for (TaskType type : TaskType.globalItems())
                {
                    if ((type.bitFlag & bitFlag) == type.bitFlag)
                    {
                        putItem(type, 0);
                    }
                }
            }
        }
        catch (Exception e)
        {
            PerfLogger.createBuilder(PerfParam.Api_Error_UnExpected_Exception.getKey())
                .addParam(PerfParam.Api_Param_Source_Location.getKey(), "UENM::parseParams-" + timestamp + "-" + e.getMessage()).log();
        }

        // This part runs in its own try, so a malformed first string does not stop it.
        try
        {
            if (StringUtils.isNotEmpty(lastCreatedTime))
            {
                String[] customRevisions = lastCreatedTime.split("\u001e");
                long ts = Long.parseLong(customRevisions[0]);
                saveGlobalRevision(ts);

                int i = 1;
                while (i < customRevisions.length)
                {
                    String key = customRevisions[i++];
                    // The fields after the global revision are pairs of key and delay in minutes.
                    // For example, "moretab" with "5" makes MORETAB_REFRESH due at now + 300000
                    // ms. An odd field count throws after the earlier pairs are stored.
                    long times = Long.parseLong(customRevisions[i++]) * 1000 * 60;
                    updateItemByKey(key, times + System.currentTimeMillis());
                }
            }
        }
        catch (Exception e)
        {
            PerfLogger.createBuilder(PerfParam.Api_Error_UnExpected_Exception.getKey())
                .addParam(PerfParam.Api_Param_Source_Location.getKey(), "UENM::parseParams-" + lastCreatedTime + "-" + e.getMessage()).log();
        }
    }

    private void updateItemByKey(final String key, final long timestamp)
    {
        for (TaskType type : TaskType.keyedItems())
        {
            // A key that matches no type is ignored, and the first matching type wins.
            if (type.key.equals(key))
            {
                putItem(type, timestamp);
                break;
            }
        }
    }

    public final void updateItem(final TaskType type, final long revision)
    {
        putItem(type, revision);
    }

    private void putItem(final TaskType type, final long revision)
    {
        // Loading first keeps a later first load from overwriting this new value with the stored
        // one.
        loadFromLocal();
        if (type.global)
        {
            persistentItems.put(type, revision);
        }
        else
        {
            transientItems.put(type, revision);
        }
        // The item is stored under the enum constant's name, so it survives a restart and
        // loadFromLocal restores it.
        persistItem(type, revision);
    }

    public final void triggerFetchNow()
    {
        // runs the registered jobs of pending events after a 5 second delay
        if (ForegroundMonitor.getInstance().isForeground() && !running.get())
        {
            runPending(5);
        }
    }

    /**
     * Triggers the registered jobs of pending events immediately.
     */
    public final void triggerFetchImmediate()
    {
        if (ForegroundMonitor.getInstance().isForeground() && !running.get())
        {
            runPending(0);
        }
    }

    private void runPending(final int initialDelaySeconds)
    {
        if (!persistentItems.isEmpty() || !transientItems.isEmpty())
        {
            // The atomic swap stops two callers that both saw running as false from starting two
            // batches.
            if (!running.compareAndSet(false, true))
            {
                return;
            }
            // Holds one until all jobs are scheduled; each scheduled job increments this and
            // decrements it when it starts.
            pendingCount.set(1);

            if (!persistentItems.isEmpty())
            {
                // The snapshot lets jobs remove entries from the live map while this loop runs.
                HashMap<TaskType, Object> tempQueue = new HashMap<>();
                tempQueue.putAll(persistentItems);
                for (Map.Entry<TaskType, Object> entry : tempQueue.entrySet())
                {
                    Object timestamp = entry.getValue();
                    if (timestamp instanceof Long)
                    {
                        // Global jobs get revision 0, because JobRunnable removes global items
                        // without comparing a value.
                        scheduleJob(entry.getKey(), null, 0, initialDelaySeconds);
                    }
                    else if (timestamp instanceof List)
                    {
                        @SuppressWarnings("unchecked") List<String> jobParams = (List<String>) timestamp;
                        scheduleJob(entry.getKey(), jobParams, 0, initialDelaySeconds);
                    }
                }
            }

            if (!transientItems.isEmpty())
            {
                HashMap<TaskType, Object> tempQueue = new HashMap<>();
                tempQueue.putAll(transientItems);
                for (Map.Entry<TaskType, Object> entry : tempQueue.entrySet())
                {
                    Object timestamp = entry.getValue();
                    // A keyed item is due only once its stored time has passed. One set 5 minutes
                    // ahead is skipped and waits for a trigger after that time.
                    long creationTime = (Long) timestamp;
                    if (creationTime < System.currentTimeMillis())
                    {
                        scheduleJob(entry.getKey(), null, creationTime, initialDelaySeconds);
                    }
                }
            }

            // Releases the held count; if every job has already started or none was scheduled,
            // running is cleared here.
            if (pendingCount.decrementAndGet() == 0)
            {
                running.set(false);
            }
        }
    }

    private synchronized void scheduleJob(final TaskType type, final List<String> jobParams, final long customRevision, final int initialDelaySeconds)
    {
        if (executor == null)
        {
            executor = ThreadPools.getScheduledExecutor();
        }

        Job job = jobs.get(type);
        if (job != null)
        {
            // The count rises before the job is submitted. Otherwise a job that starts at once
            // could bring the count to zero while runPending still holds its one.
            pendingCount.incrementAndGet();

            // A positive delay goes through schedule and is tracked; a zero delay runs on the
            // executor straight away.
            if (initialDelaySeconds > 0)
            {
                @SuppressWarnings("unchecked") ScheduledFuture future = executor.schedule(
                    new JobRunnable(this, type, job, jobParams, customRevision),
                    initialDelaySeconds,
                    TimeUnit.SECONDS
                );
                scheduledTasks.add(future);
            }
            else
            {
                executor.execute(new JobRunnable(this, type, job, jobParams, customRevision));
            }
        }
    }

    public final synchronized void cancelAll()
    {
        for (ScheduledFuture<?> future : scheduledTasks)
        {
            if (!future.isDone())
            {
                // cancel(false) lets a job that has already started finish. Cancelled jobs never
                // decrement pendingCount, and the next runPending resets it to 1.
                future.cancel(false);
            }
        }

        scheduledTasks.clear();

        running.set(false);
    }

    private synchronized void persistItem(final TaskType type, final long timestamp)
    {
        // Reached only through putItem, after loadFromLocal.
        store.put(type.name(), timestamp);
    }

    /**
     * Deletes only the stored copy; JobRunnable removes the map entry itself.
     */
    final synchronized void removeItem(final TaskType type)
    {
        store.remove(type.name());
    }

    private synchronized void loadFromLocal()
    {
        try
        {
            // Runs only while store is null, so storage is read once and later calls return at
            // once.
            if (store == null)
            {
                store = PrefStoreRegistry.getStore(PrefStoreName.UNIVERSAL_EVENT_NOTI_JOB);

                globalRevision = store.getLong("globalRevision", 0);
                individualRevision = store.getLong("individualRevision", 0);

                for (TaskType type : TaskType.values())
                {
                    // -1 means nothing is stored for the type. Any other value, including 0,
                    // restores a pending item into the map for its kind of type.
                    long revision = store.getLong(type.name(), -1);
                    if (revision != -1)
                    {
                        if (type.global)
                        {
                            persistentItems.put(type, revision);
                        }
                        else
                        {
                            transientItems.put(type, revision);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            PerfLogger.createBuilder(PerfParam.Api_Error_UnExpected_Exception.getKey())
                .addParam(PerfParam.Api_Param_Source_Location.getKey(), "UENM::loadFromLocal-" + e.getMessage()).log();
        }
    }
}
