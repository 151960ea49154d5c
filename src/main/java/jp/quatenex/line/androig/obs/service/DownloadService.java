package jp.quatenex.line.androig.obs.service;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * A queue of background downloads run one at a time. All queue changes happen as tasks on one
 * serial executor ({@link CancelTask}, {@link CompletionTask}, {@link ResumeTask}); the
 * downloads themselves run on the download pool. After {@link #MAX_ERRORS} failures in a row the
 * queue waits until {@link #resume} is called.
 */
public final class DownloadService {

    static final int MAX_ERRORS = 3;

    private static DownloadService instance;

    final LinkedList<DownloadJob> pendingQueue = new LinkedList<DownloadJob>();

    final Set<DownloadJob> runningSet = new HashSet<DownloadJob>();

    int errorCount;

    long successCount;

    long failureCount;

    private final ExecutorService serial = ThreadPools.getSerialExecutor();

    private final ExecutorService downloads = ThreadPools.getDownloadExecutor();

    DownloadService() {
    }

    public static synchronized DownloadService getInstance() {
        if (instance == null) {
            instance = new DownloadService();
        }
        return instance;
    }

    /** Queues a download (once per key); it starts when nothing else runs. */
    public void enqueue(final DownloadJob job) {
        if (job == null) {
            return;
        }
        serial.execute(new Runnable() {
            @Override
            public void run() {
                if (pendingQueue.contains(job) || runningSet.contains(job)) {
                    return;
                }
                job.queued = true;
                pendingQueue.add(job);
            }
        });
        serial.execute(new CompletionTask(this, null, null, null));
    }

    /**
     * A received message's image or sticker is fetched ahead of display: target is the loading
     * request that stores it under key. The message's subject (its chat) plays no part in the
     * download, and a message of a chat already fetched is not queued twice (same key).
     */
    public void deliver(String key, Object target, String subject, unnamed.ContentType contentType) {
        if (key == null || target == null) {
            return;
        }
        enqueue(new DownloadJob(key, contentType != null ? contentType.name() : null, target, true));
    }

    public void cancel(DownloadJob job) {
        if (job != null) {
            serial.execute(new CancelTask(this, job));
        }
    }

    /** Starts the queue again after it stopped on errors. */
    public void resume() {
        serial.execute(new ResumeTask(this));
    }

    /** Runs a job on the download pool; its end (null error for success) goes to the callback. */
    void startDownload(DownloadJob job, FailureCallback callback) {
        downloads.execute(new ReceiveMetricsTask(this, job, callback, job.contentType));
    }

    /** Progress of a job while it downloads. */
    ProgressListener progressOf(DownloadJob job) {
        return new ProgressListener(this, job);
    }

    // ---- steps of the serial tasks ----

    static void removeRunning(DownloadService owner, DownloadJob job) {
        owner.runningSet.remove(job);
    }

    static void resetErrorCount(DownloadService owner) {
        owner.errorCount = 0;
    }

    static void notifyFinished(DownloadService owner, DownloadJob job) {
        job.queued = false;
        job.onFinished();
    }

    static boolean canDispatch(DownloadService owner) {
        return owner.errorCount < MAX_ERRORS;
    }

    static <T> T pollFirst(LinkedList<T> queue) {
        return queue.pollFirst();
    }

    /** A running job ended: the completion step runs on the serial executor. */
    static void failRequest(DownloadService owner, DownloadJob job, Throwable error) {
        owner.serial.execute(new CompletionTask(owner, job, job, error));
    }

    /** After errors: the count starts over and the next job is dispatched. */
    static void resumeQueue(DownloadService owner) {
        owner.errorCount = 0;
        new CompletionTask(owner, null, null, null).run();
    }
}
