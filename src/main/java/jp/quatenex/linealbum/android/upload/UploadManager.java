/*
 * Runs album upload jobs one at a time and keeps each job's UploadState.State up to date. enqueue
 * and resumeStored create a job and its state under the instance lock, then submit hands the job
 * to a single worker thread. There runJob calls AlbumApiClient.uploadPhotos and moves the state to
 * completed, failed or canceled. Each change ends in publish, which takes a snapshot on the
 * calling thread and posts it to the main thread, so listeners get events in the order they were
 * posted. The jobs, states and signals maps are shared by the worker, the main thread and callers,
 * and are read and written only while the instance lock is held.
 */
package jp.quatenex.linealbum.android.upload;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.quatenex.line.androig.obs.net.CancelSignal;
import jp.quatenex.linealbum.android.activity.album.AlbumListActivity;
import jp.quatenex.linealbum.android.api.model.album.AlbumRequestModel;
import unnamed.AlbumApiClient;
import unnamed.AlbumListAdapterListener;
import unnamed.TaskStatus;

/**
 * The album upload queue. Jobs run one after another on a background thread through
 * AlbumApiClient.uploadPhotos; each job's progress is kept as an UploadState.State and told to
 * the listeners, state listeners, progress listeners and observers. A failed job can be retried,
 * a waiting or running one canceled. Jobs are stored (UploadRecords) until they complete. The
 * listeners hear everything on the main thread, in order, as the screens they update need.
 */
public final class UploadManager {

    /**
     * Code passed to onMessage when a job fails; the message text is null.
     */
    public static final int MESSAGE_FAILED = 1;
    /**
     * The ERROR_ codes are stored as a job state's error code: NONE while waiting, running or
     * completed, FAILED after a failed upload, CANCELED when canceled.
     */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_FAILED = 1;
    public static final int ERROR_CANCELED = 2;

    /**
     * Created lazily by getInstance, which is synchronized, so only one instance is ever made.
     */
    private static UploadManager instance;

    /**
     * Copy-on-write lists let the main thread iterate while other threads add or remove listeners,
     * and let a listener remove itself during a callback.
     */
    private final CopyOnWriteArrayList<UploadListener> listeners = new CopyOnWriteArrayList<UploadListener>();
    private final CopyOnWriteArrayList<UploadStateListener> stateListeners = new CopyOnWriteArrayList<UploadStateListener>();
    private final CopyOnWriteArrayList<UploadProgressListener> progressListeners = new CopyOnWriteArrayList<UploadProgressListener>();
    private final CopyOnWriteArrayList<UploadObserver> observers = new CopyOnWriteArrayList<UploadObserver>();

    /**
     * Keyed by job id. Insertion order makes snapshots list jobs oldest first and lets
     * trimFinished drop the oldest completed ones first.
     */
    private final Map<Integer, UploadJob> jobs = new LinkedHashMap<Integer, UploadJob>();
    private final Map<Integer, UploadState.State> states = new LinkedHashMap<Integer, UploadState.State>();
    /**
     * A job has a cancel flag only from submit until it completes, fails or is canceled; cancel
     * uses the flag to reach a waiting or running job.
     */
    private final Map<Integer, CancelSignal.Flag> signals = new LinkedHashMap<Integer, CancelSignal.Flag>();
    /**
     * A single thread, so jobs run strictly one after another in the order submitted; a retried
     * job goes to the end of the queue.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays -1 until the first enqueue reads the stored records: with stored ids 3 and 7 the next
     * id is 8, and with none it is 1. resumeStored raises it past every id it resumes.
     */
    private int nextId = -1;
    /** Album list screens whose first page made their rows (the rows' AlbumListAdapterListener joined). */
    private final Set<Object> listsWithRows = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());
    /** How many finished jobs stay in the states; negative for all. */
    private int limit = -1;
    /**
     * Set by the first job to run and never cleared, so onQueueStarted is sent once per manager
     * instance.
     */
    private boolean started;

    private UploadManager() {
    }

    public static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    // ---- listeners

    /** A listener added (again, as a screen comes back) is told the jobs' states as they are now. */
    public void addListener(UploadListener listener) {
        // addIfAbsent stops a duplicate registration and its extra snapshot; this snapshot is
        // delivered on the calling thread, not posted.
        if (listener != null && listeners.addIfAbsent(listener)) {
            listener.onStateUpdated(getState());
        }
    }

    /**
     * An UploadListener argument resolves to the overload above, so this one handles listeners
     * typed as plain state listeners.
     */
    public void addListener(UploadStateListener listener) {
        addStateListener(listener);
    }

    /** Makes this the only upload listener. */
    public void setListener(UploadListener listener) {
        // Clears only the upload listeners; state and progress listeners and observers stay
        // registered.
        listeners.clear();
        addListener(listener);
    }

    public void addStateListener(UploadStateListener listener) {
        if (listener != null) {
            stateListeners.addIfAbsent(listener);
            // The row adapter's screen goes into a weak set, so told() starts including that
            // screen, and a screen that is gone drops out without a remove call.
            if (listener instanceof AlbumListAdapterListener) {
                listsWithRows.add(((AlbumListAdapterListener) listener).getActivity());
            }
        }
    }

    public void addProgressListener(UploadProgressListener listener) {
        if (listener != null) {
            progressListeners.addIfAbsent(listener);
        }
    }

    public void addObserver(UploadObserver observer) {
        if (observer != null) {
            observers.addIfAbsent(observer);
        }
    }

    /** Removes the object from every kind of listener it was added as. */
    public void removeListener(Object listener) {
        listeners.remove(listener);
        stateListeners.remove(listener);
        progressListeners.remove(listener);
        observers.remove(listener);
    }

    public void clearListeners() {
        listeners.clear();
        stateListeners.clear();
        progressListeners.clear();
        observers.clear();
    }

    // ---- queue

    /** Adds a job for the request; returns its id. The job starts when the ones before it end. */
    public int enqueue(AlbumRequestModel request, String ownerKey) {
        final UploadJob job;
        synchronized (this) {
            // Done lazily, so the stored records are read only when the first job is added, not
            // when the manager is created.
            if (nextId < 0) {
                nextId = UploadRecords.maxId() + 1;
            }
            job = new UploadJob(nextId++, request, ownerKey);
            jobs.put(job.id, job);
            UploadState.State state = new UploadState.State(job.id, request.albumId, job.ownerKey, job.getTotalCount());
            // A request may already have uploaded photos, so the state starts at their count
            // rather than zero.
            state.setProgress(job.getUploadedCount(), job.getTotalCount());
            states.put(job.id, state);
        }
        // Stored before the job is submitted, so a job interrupted by a restart can be picked up
        // again by resumeStored.
        job.update(null);
        onMain(new Runnable() {
            @Override
            public void run() {
                for (UploadListener l : told()) {
                    l.onUploadAdded();
                }
            }
        });
        // Posted after onUploadAdded, so listeners hear of the new job before they see its state.
        publish(job.id);
        submit(job);
        return job.id;
    }

    /** Puts the stored, unfinished jobs back into the queue (after the app was restarted). */
    public void resumeStored() {
        for (UploadRecords.Record record : UploadRecords.findAll()) {
            UploadJob job;
            synchronized (this) {
                // Skips jobs already in memory, so calling this again does not run a job twice.
                // Records of failed jobs are kept, so those are resubmitted too.
                if (jobs.containsKey(record.id)) {
                    continue;
                }
                job = new UploadJob(record.id, record.getRequest(), null);
                jobs.put(job.id, job);
                // The owner key is not stored with the record, so resumed jobs have an empty key
                // and UploadState.find with a non-empty key will not match them.
                UploadState.State state = new UploadState.State(job.id, job.albumRequest.albumId, "", job.getTotalCount());
                state.setProgress(job.getUploadedCount(), job.getTotalCount());
                states.put(job.id, state);
                nextId = Math.max(nextId, record.id + 1);
            }
            submit(job);
        }
    }

    private void submit(final UploadJob job) {
        // A fresh flag for each submission, so a retried job does not inherit the flag of its
        // earlier run.
        final CancelSignal.Flag signal = new CancelSignal.Flag();
        synchronized (this) {
            signals.put(job.id, signal);
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                runJob(job, signal);
            }
        });
    }

    private void runJob(final UploadJob job, CancelSignal signal) {
        // A job canceled while waiting was already finished by cancel; its queued task just ends
        // here.
        if (signal.isCancelled()) {
            return;
        }
        final boolean first;
        synchronized (this) {
            first = !started;
            started = true;
            setStatus(job.id, UploadState.STATUS_UPLOADING, ERROR_NONE);
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                for (UploadListener l : told()) {
                    // Both events go in one posted runnable, so for the first job each listener
                    // gets onQueueStarted immediately before onUploadBegin.
                    if (first) {
                        l.onQueueStarted();
                    }
                    l.onUploadBegin(job.id);
                }
            }
        });
        publish(job.id);

        TaskStatus result;
        try {
            result = AlbumApiClient.uploadPhotos(job, signal, new UploadProgressListener() {
                @Override
                public void onProgress(int jobId, int total, int uploaded) {
                    onJobProgress(jobId, total, uploaded);
                }
            });
        } catch (Exception e) {
            // Any exception from the upload counts as a failure, so the job still reaches a final
            // state and the worker moves on to the next job.
            result = TaskStatus.FAIL;
        }

        // Checked before the result, so a job canceled while running is treated as canceled even
        // if its upload returned COMPLETED.
        if (signal.isCancelled()) {
            finishCanceled(job);
        } else if (result == TaskStatus.COMPLETED) {
            synchronized (this) {
                setStatus(job.id, UploadState.STATUS_COMPLETED, ERROR_NONE);
                signals.remove(job.id);
                trimFinished();
            }
            // Completed jobs leave the stored records, so resumeStored will not run them again;
            // the state stays in memory until trimmed or reset.
            UploadRecords.remove(job.id);
            onMain(new Runnable() {
                @Override
                public void run() {
                    for (UploadListener l : told()) {
                        l.onUploadCompleted(job.id);
                        l.onUploadFinished(job.albumRequest.albumId);
                    }
                }
            });
            publish(job.id);
        } else {
            synchronized (this) {
                // The record and the job are kept, so retry can run the job again from the photos
                // not yet uploaded.
                setStatus(job.id, UploadState.STATUS_FAILED, ERROR_FAILED);
                signals.remove(job.id);
            }
            onMain(new Runnable() {
                @Override
                public void run() {
                    for (UploadListener l : told()) {
                        l.onUploadFailed(job.id);
                        l.onMessage(job.id, MESSAGE_FAILED, null);
                    }
                }
            });
            publish(job.id);
        }
    }

    private void onJobProgress(final int jobId, final int total, final int uploaded) {
        UploadState.State state;
        synchronized (this) {
            state = states.get(jobId);
            if (state != null) {
                state.setProgress(uploaded, total);
            }
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                for (UploadProgressListener l : progressListeners) {
                    l.onProgress(jobId, total, uploaded);
                }
                // Integer percent, rounded down: 3 of 8 photos gives 300 / 8 = 37.
                int percent = total <= 0 ? 0 : uploaded * 100 / total;
                for (UploadListener l : told()) {
                    l.onProgress(jobId, percent);
                    l.onCompletedCountChanged(jobId, total, uploaded);
                }
            }
        });
        publish(jobId);
    }

    private void finishCanceled(final UploadJob job) {
        synchronized (this) {
            setStatus(job.id, UploadState.STATUS_CANCELED, ERROR_CANCELED);
            // Because the state is removed here, the snapshot published below no longer contains
            // the job, and listeners get no per-job change for it.
            states.remove(job.id);
            jobs.remove(job.id);
            signals.remove(job.id);
        }
        UploadRecords.remove(job.id);
        onMain(new Runnable() {
            @Override
            public void run() {
                for (UploadListener l : told()) {
                    l.onUploadCanceled(job.albumRequest.albumId);
                    l.onUploadDeleted(job.id);
                }
            }
        });
        publish(job.id);
    }

    private void setStatus(int id, int status, int error) {
        UploadState.State s = states.get(id);
        if (s != null) {
            s.setStatus(status);
            s.setErrorCode(error);
        }
    }

    /** Cancels the job: a waiting one never starts, a running one stops after its current photo. */
    public void cancel(int id) {
        CancelSignal.Flag signal;
        UploadJob job;
        boolean running;
        synchronized (this) {
            signal = signals.get(id);
            job = jobs.get(id);
            UploadState.State s = states.get(id);
            // Only a job marked uploading is left for runJob to finish after its current photo; a
            // waiting, failed or completed job is removed here at once.
            running = s != null && s.getStatus() == UploadState.STATUS_UPLOADING;
        }
        if (signal != null) {
            signal.cancel();
        }
        if (job != null && !running) {
            finishCanceled(job);
        }
    }

    public void cancelUpload(int id) {
        cancel(id);
    }

    /** Runs a failed job again from its first photo not yet uploaded. */
    public void retry(int id) {
        UploadJob job;
        synchronized (this) {
            UploadState.State s = states.get(id);
            job = jobs.get(id);
            // Only failed jobs can be retried; any other status, or an unknown id, is ignored.
            if (job == null || s == null || s.getStatus() != UploadState.STATUS_FAILED) {
                return;
            }
            setStatus(id, UploadState.STATUS_WAITING, ERROR_NONE);
        }
        publish(id);
        submit(job);
    }

    /** Forgets the finished (completed) jobs. */
    public synchronized void reset() {
        for (Iterator<Map.Entry<Integer, UploadState.State>> it = states.entrySet().iterator(); it.hasNext();) {
            Map.Entry<Integer, UploadState.State> e = it.next();
            // Failed, waiting and running jobs are kept; completed ones no longer have a cancel
            // flag or a stored record to clear.
            if (e.getValue().getStatus() == UploadState.STATUS_COMPLETED) {
                jobs.remove(e.getKey());
                it.remove();
            }
        }
    }

    /** Keeps at most this many completed jobs in the states (negative: all). */
    public synchronized void setLimit(int limit) {
        this.limit = limit;
        trimFinished();
    }

    private void trimFinished() {
        if (limit < 0) {
            return;
        }
        List<Integer> finished = new ArrayList<Integer>();
        for (UploadState.State s : states.values()) {
            if (s.getStatus() == UploadState.STATUS_COMPLETED) {
                finished.add(s.getId());
            }
        }
        // Removes the oldest completed jobs beyond the limit: with limit 2 and completed ids 1, 4,
        // 6 in that order, 3 - 2 = 1 pass removes id 1. A limit of 0 removes every completed job.
        for (int i = 0; i < finished.size() - limit; i++) {
            states.remove(finished.get(i));
            jobs.remove(finished.get(i));
        }
    }

    /** A snapshot of all job states. */
    public synchronized UploadState getState() {
        // The UploadState constructor copies each State, so a listener holding the snapshot does
        // not see later changes.
        return new UploadState(new ArrayList<UploadState.State>(states.values()));
    }

    public synchronized boolean isUploading() {
        for (UploadState.State s : states.values()) {
            int st = s.getStatus();
            // Failed and canceled jobs do not count as uploading.
            if (st == UploadState.STATUS_WAITING || st == UploadState.STATUS_UPLOADING) {
                return true;
            }
        }
        return false;
    }

    /**
     * The upload listeners to tell now: an album list screen only once its first page made its
     * rows (which show the uploads as they are then), as it listens from before that page.
     */
    private List<UploadListener> told() {
        List<UploadListener> told = new ArrayList<UploadListener>();
        for (UploadListener l : listeners) {
            // A listener that is not an AlbumListActivity is always told; a list screen is told
            // only after its row adapter has registered as a state listener.
            if (!(l instanceof AlbumListActivity) || listsWithRows.contains(l)) {
                told.add(l);
            }
        }
        return told;
    }

    private void onMain(Runnable notification) {
        // Handler posts run in the order they were posted, which keeps each job's events in
        // sequence on the main thread.
        mainHandler.post(notification);
    }

    /** Tells every kind of listener the states as they are now (a snapshot), on the main thread. */
    private void publish(int id) {
        // The snapshot is taken now, on the caller's thread, so listeners see the state at this
        // point even if more changes happen before the post runs.
        final UploadState snapshot = getState();
        UploadState.State found = null;
        for (UploadState.State s : snapshot.getStates()) {
            if (s.getId() == id) {
                found = s;
                break;
            }
        }
        // Null when the job is no longer in the states, as after a cancel; then only the whole
        // snapshot is sent.
        final UploadState.State changed = found;
        onMain(new Runnable() {
            @Override
            public void run() {
                tell(snapshot, changed);
            }
        });
    }

    private void tell(UploadState snapshot, UploadState.State changed) {
        // State listeners are told first, then upload listeners, then observers, every time.
        for (UploadStateListener l : stateListeners) {
            l.onStateUpdated(snapshot);
            if (changed != null) {
                l.onUploadStateChanged(changed);
            }
        }
        for (UploadListener l : told()) {
            l.onStateUpdated(snapshot);
            if (changed != null) {
                l.onUploadProgress(changed);
            }
            l.onUploadResult(snapshot);
        }
        for (UploadObserver o : observers) {
            o.onUpdate(snapshot);
        }
    }
}
