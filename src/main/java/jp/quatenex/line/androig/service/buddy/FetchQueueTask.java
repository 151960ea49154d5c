package jp.quatenex.line.androig.service.buddy;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.FetchRequest;

/**
 * Runs queued fetch requests one at a time on its own worker thread. Each request's outcome is
 * delivered on the main thread through onSuccess or onError; a request taken out of the queue
 * before it ran is reported through onCancelled.
 */
public abstract class FetchQueueTask {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Deque<FetchRequest> queue = new ArrayDeque<FetchRequest>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    protected FetchQueueTask() {
    }

    /** Queues the request; it runs after those queued before it. */
    public final void enqueue(FetchRequest request) {
        synchronized (queue) {
            queue.addLast(request);
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                runNext();
            }
        });
    }

    /** Takes a request out of the queue; one that already started still finishes. */
    protected void remove(final FetchRequest request) {
        final boolean removed;
        synchronized (queue) {
            removed = queue.remove(request);
        }
        if (removed) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onCancelled(request);
                }
            });
        }
    }

    /** Takes every waiting request out of the queue and reports each as cancelled. */
    public final void cancelAll() {
        final FetchRequest[] waiting;
        synchronized (queue) {
            waiting = queue.toArray(new FetchRequest[queue.size()]);
            queue.clear();
        }
        for (final FetchRequest request : waiting) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onCancelled(request);
                }
            });
        }
    }

    private void runNext() {
        final FetchRequest request;
        synchronized (queue) {
            request = queue.pollFirst();
        }
        if (request == null) {
            return;
        }
        try {
            final Object result = doInBackground(request);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(request, result);
                }
            });
        } catch (final Throwable error) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(request, error);
                }
            });
        }
    }

    /** The work for one request, on the worker thread; the result goes to onSuccess. */
    protected abstract Object doInBackground(FetchRequest request) throws InterruptedException;

    protected void onSuccess(Object request, Object result) {
    }

    protected void onError(Object request, Throwable error) {
    }

    protected void onCancelled(Object request) {
    }
}
