package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Progress tracker for group batch download operations.
 *
 * <p>Splits progress into two phases:</p>
 * <ul>
 *   <li>Phase 1 (0→85%): downloading group profiles from API</li>
 *   <li>Phase 2 (85→100%): deleting stale groups from local DB</li>
 * </ul>
 */
final class GuardedDownloadProgress {

    /**
     * releaseOwner clears this manager's running flag and its currentTask.
     */
    final PackageSyncManager owner;

    /** Ensures the callback is notified exactly once (success or error). */
    private final AtomicBoolean finished;

    /** List kind (1=MEMBER, 2=ON_INVITATION). */
    final int kind;

    /** User-provided callback. */
    private final SyncCallback callback;

    /** Pre-computed flag: {@code callback instanceof ProgressListener}. */
    private final boolean callbackIsProgress;

    /** Counts down once when the task completes (for synchronous waiting). */
    private final CountDownLatch doneLatch;

    /** Has the task been cancelled by the user? */
    volatile boolean cancelled;

    /* ── progress state ──────────────────────────────────── */

    /** Current reported progress value (0.0 → 1.0). */
    private float progress;

    /** Total items in phase 1 (group list size). */
    int phaseOneTotal;

    /** Items completed in phase 1. */
    private volatile int phaseOneDone;

    /** Total items in phase 2 (stale group count). */
    int phaseTwoTotal;

    /** Items completed in phase 2. */
    private volatile int phaseTwoDone;

    // ── Constructor ─────────────────────────────────────────

    GuardedDownloadProgress(PackageSyncManager owner, int kind, SyncCallback callback) {
        this.owner = owner;
        // Starts false. The first finishSuccess or finishError sets it, and that call alone
        // notifies the callback.
        this.finished = new AtomicBoolean(false);
        this.kind = kind;
        this.callback = callback;
        this.callbackIsProgress = this.callback instanceof ProgressListener;
        this.doneLatch = new CountDownLatch(1);
    }

    // ── Progress advancement ────────────────────────────────

    /**
     * Advance fetch phase (0% → 85%).
     * Called by worker threads as each profile is downloaded.
     */
    final synchronized void advancePhaseOne() {
        phaseOneDone++;
        if (phaseOneTotal > 0) {
            // With 3 of 12 groups stored, p is 3 / 12 * 0.85 = 0.2125.
            float p = ((float) phaseOneDone / phaseOneTotal) * 0.85f;
            // Reports only gains above 0.01, so at most about 100 updates and never a decrease.
            if (progress + 0.01f < p) {
                progress = p;
                notifyProgress(progress);
            }
        }
    }

    /**
     * Advance cleanup phase (85% → 100%).
     * Called as each stale group is deleted.
     */
    final void advancePhaseTwo() {
        phaseTwoDone++;
        if (phaseTwoTotal > 0) {
            // With 2 of 5 deletions done, p is 0.85 + 0.4 * 0.15 = 0.91.
            float p = 0.85f + ((float) phaseTwoDone / phaseTwoTotal) * 0.15f;
            if (progress + 0.01f < p) {
                progress = p;
                notifyProgress(progress);
            }
        }
    }

    /** Notify the listener of a progress update unless already finished. */
    private final void notifyProgress(float value) {
        // Progress from callbacks that are still running after finishing is dropped, so no update
        // follows the final one.
        if (!this.finished.get()) {
            dispatchProgress(value);
        }
    }

    /**
     * Skips the finished check. finishSuccess needs this because it has just set finished.
     */
    private void dispatchProgress(float value) {
        if (this.callbackIsProgress) {
            try {
                ((ProgressListener) this.callback).onProgress(value);
            } catch (Exception ignored) {
            }
        }
    }

    // ── Completion ──────────────────────────────────────────

    final void finishSuccess() {
        // Runs on every call, before the flag test, so the owner is cleared even by a second
        // finish call.
        releaseOwner();
        // Only the first finish call notifies. A later finishError after success is dropped.
        if (this.finished.compareAndSet(false, true)) {
            try {
                // Uses dispatchProgress because finished is already true and notifyProgress would
                // drop the value.
                dispatchProgress(1.0f);
                callback.onComplete();
            } catch (Exception ignored) {
            }
        }
    }

    final void finishError(Throwable error) {
        releaseOwner();
        if (this.finished.compareAndSet(false, true)) {
            try {
                callback.onError(error);
            } catch (Exception ignored) {
            }
        }
    }

    /** Throw {@link SnsCancelException} if cancelled. */
    final void checkCancelled() throws SnsCancelException {
        if (cancelled) {
            throw new SnsCancelException();
        }
    }

    private final void releaseOwner() {
        this.owner.running.set(false);
        this.owner.currentTask = null;
        this.doneLatch.countDown();
    }
}
