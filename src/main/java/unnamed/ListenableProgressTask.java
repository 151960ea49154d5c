/*
 * Runs a computation for a fixed request through run(), stores either its result or the thrown
 * error, then releases a latch so get() returns and notifies completion listeners. The listener
 * lists and the done flag are guarded by the task's monitor. Because done is set under that lock
 * before listeners are collected, a listener added concurrently is either collected or, seeing
 * done, called at once on the adding thread. cancel only sets a flag that run checks before
 * computing, and then calls the onCancelled hook.
 */
package unnamed;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.apache.thrift.protocol.TProtocolException;

public abstract class ListenableProgressTask<REQ, RES> implements ListenableProgressFuture<REQ, RES>, Runnable {
    /**
     * Read by run before compute; when set, the run stores a CancelException as the error instead
     * of producing a result.
     */
    protected boolean cancelled = false;
    private boolean done = false;
    private final REQ request;
    private RES result;
    private Throwable error;
    private final String name;
    /**
     * Counted down once at the end of run; both get methods block on it.
     */
    private final CountDownLatch doneLatch = new CountDownLatch(1);
    private final List<TaskResultListener<REQ, RES>> listeners = new ArrayList();
    /**
     * Weak references let a listener such as TaskCache be collected; cleared referents are skipped
     * when listeners are notified.
     */
    private final List<WeakReference<TaskResultListener<REQ, RES>>> weakListeners = new ArrayList();
    private final List<ProgressListener> progressListeners = new ArrayList();
    private final List<WeakReference<ProgressListener>> weakProgressListeners = new ArrayList();
    /**
     * Last value sent to progress listeners, starting at 0; setProgress only ever moves it upward.
     */
    private float progress = 0.0f;

    protected abstract RES compute(REQ req) throws Exception;

    protected abstract void onCancelled(boolean z);

    protected ListenableProgressTask(REQ request) {
        this(null, request);
    }

    protected ListenableProgressTask(String name, REQ request) {
        if (name == null) {
            name = "LineCustomTask";
        }
        this.name = name;
        this.request = request;
    }

    public final REQ getRequest() {
        return this.request;
    }

    public void run() {
        try {
            // Cancellation is honoured only before compute starts, and the CancelException is then
            // stored like any other failure.
            if (this.cancelled) {
                throw new CancelException();
            }
            this.result = compute(this.request);
        } catch (Throwable th) {
            this.error = th;
        } finally {
            // Setting done under the lock pairs with the checks in the add*Listener methods, so
            // from here on no listener is queued and then missed.
            synchronized (this) {
                this.done = true;
                this.progressListeners.clear();
                this.weakProgressListeners.clear();
            }
            // The latch is released before listeners run, so a listener may call get() without
            // blocking.
            this.doneLatch.countDown();
            setProgress(1.0f);
            notifyListeners();
        }
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean canceled = false;
        // Unlocked fast path; done is checked again under the lock because run may finish in
        // between. Example: a task that is already done returns false and onCancelled is not
        // called.
        if (!(this.cancelled || this.done)) {
            synchronized (this) {
                if (!this.done) {
                    this.cancelled = true;
                    canceled = true;
                }
            }
        }
        if (canceled) {
            // The hook runs outside the lock; whether a running compute actually stops depends on
            // the subclass.
            onCancelled(mayInterruptIfRunning);
        }
        return canceled;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public boolean isDone() {
        return this.done;
    }

    public RES get() {
        try {
            // An interrupt while waiting escapes as an undeclared InterruptedException through
            // sneakyThrow.
            this.doneLatch.await();
            return getResult();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public RES get(long timeout, TimeUnit unit) {
        try {
            // The TimeoutException thrown below is also caught and rethrown unchanged, so callers
            // see it even though the method does not declare it.
            if (this.doneLatch.await(timeout, unit)) {
                return getResult();
            }
            throw new TimeoutException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Erasure makes the cast unchecked, so any checked Throwable is thrown without being declared;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private final RES getResult() throws ExecutionException {
        if (this.error != null) {
            throw new ExecutionException(this.error);
        }
        return this.result;
    }

    public final void addWeakListener(TaskResultListener<REQ, RES> listener) {
        if (listener != null) {
            boolean added = false;
            synchronized (this) {
                // After completion the listener is not stored but called once, on this thread.
                if (!this.done) {
                    this.weakListeners.add(new WeakReference(listener));
                    added = true;
                }
            }
            if (!added) {
                notifyListener(listener);
            }
        }
    }

    public final void addListener(TaskResultListener<REQ, RES> listener) {
        if (listener != null) {
            boolean added = false;
            synchronized (this) {
                if (!this.done) {
                    this.listeners.add(listener);
                    added = true;
                }
            }
            if (!added) {
                notifyListener(listener);
            }
        }
    }

    public final boolean addProgressListener(ProgressListener listener) {
        boolean z = false;
        if (listener != null) {
            synchronized (this) {
                // Progress listeners are held only weakly and are refused once the task is
                // cancelled or done; the return value tells the caller whether registration
                // happened.
                if (!this.cancelled && !this.done) {
                    this.weakProgressListeners.add(new WeakReference(listener));
                    z = true;
                }
            }
        }
        return z;
    }

    private void notifyListeners() {
        // The lists are copied and cleared under the lock, but listeners are called outside it so
        // their code can reenter the task without deadlock; weak listeners are called first.
        List<TaskResultListener<REQ, RES>> callbacks = new ArrayList();
        synchronized (this) {
            if (this.weakListeners.size() > 0) {
                collectReferents(callbacks, this.weakListeners);
                this.weakListeners.clear();
            }
            if (this.listeners.size() > 0) {
                callbacks.addAll(this.listeners);
                this.listeners.clear();
            }
        }
        for (TaskResultListener<REQ, RES> callback : callbacks) {
            notifyListener(callback);
        }
    }

    private void notifyListener(TaskResultListener<REQ, RES> listener) {
        if (listener != null) {
            try {
                // A listener's exception is swallowed so the remaining listeners still run.
                listener.onComplete(this.request, this.result, this.error);
            } catch (Throwable th) {
            }
        }
    }

    private static <T> void collectReferents(List<T> list, List<WeakReference<T>> refs) {
        for (WeakReference<T> ref : refs) {
            T item = ref.get();
            if (item != null) {
                list.add(item);
            }
        }
    }

    protected final void setProgress(float p) {
        // Updates only when p exceeds the stored value by more than 0.01, or is above 0.99 and
        // still higher than it. Example: from 0.50, a value of 0.505 is dropped and 0.52 is sent;
        // from 0.99, 0.995 is sent.
        if (this.progress + 0.01f < p || 0.99f < p ? this.progress < p : false) {
            this.progress = p;
            List<ProgressListener> list = new ArrayList();
            synchronized (this) {
                if (this.weakProgressListeners.size() > 0) {
                    collectReferents(list, this.weakProgressListeners);
                }
                if (this.progressListeners.size() > 0) {
                    list.addAll(this.progressListeners);
                }
                // Reaching 1.0 ends progress reporting, so the lists are dropped after this last
                // copy.
                if (p >= 1.0f) {
                    this.progressListeners.clear();
                    this.weakProgressListeners.clear();
                }
            }
            for (ProgressListener listener : list) {
                try {
                    listener.onProgress(p);
                } catch (Throwable th) {
                }
            }
        }
    }
}
