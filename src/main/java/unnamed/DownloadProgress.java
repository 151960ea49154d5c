package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Tracks and reports two-phase progress of a contact list download.
 *
 * <p>Phase 1: 0% → 85%
 * <p>Phase 2: 85% → 100%
 */
final class DownloadProgress {

    /**
     * The registry that owns this download. releaseOwner clears its running flag and its progress
     * field.
     */
    final ContactRegistry owner;

    /** Kind of list being downloaded. */
    final int kind;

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

    /** Total items in phase 1. */
    int phaseOneTotal;

    /** Items completed in phase 1. */
    private volatile int phaseOneDone;

    /** Total items in phase 2. */
    int phaseTwoTotal;

    /** Items completed in phase 2. */
    private volatile int phaseTwoDone;

    // ── Constructor ─────────────────────────────────────────

    DownloadProgress(ContactRegistry owner, int kind, SyncCallback callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
        // Checked once here. A callback that is not a ProgressListener only receives onComplete or
        // onError.
        this.callbackIsProgress = this.callback instanceof ProgressListener;
        this.doneLatch = new CountDownLatch(1);
    }

    // ── Progress advancement ────────────────────────────────

    /**
     * Advance the first phase (0% → 85%).
     */
    final void advancePhaseOne() {
        phaseOneDone++;
        if (phaseOneTotal > 0) {
            // With 10 of 40 items done, p is 10 / 40 * 0.85 = 0.2125. While phaseOneTotal is 0 the
            // counter still rises but nothing is reported, which also avoids a division by zero.
            float p = ((float) phaseOneDone / phaseOneTotal) * 0.85f;
            // A value is reported only when it exceeds the last one by more than 0.01. This caps
            // updates at about 100 per download and never lowers the reported value.
            if (progress + 0.01f < p) {
                progress = p;
                notifyProgress(progress);
            }
        }
    }

    /**
     * Advance the second phase (85% → 100%).
     */
    final void advancePhaseTwo() {
        phaseTwoDone++;
        if (phaseTwoTotal > 0) {
            // With 1 of 4 deletions done, p is 0.85 + 0.25 * 0.15 = 0.8875.
            float p = 0.85f + ((float) phaseTwoDone / phaseTwoTotal) * 0.15f;
            if (progress + 0.01f < p) {
                progress = p;
                notifyProgress(progress);
            }
        }
    }

    /** Notify the listener of a progress update. */
    private final void notifyProgress(float value) {
        // Listener exceptions are swallowed so that progress reporting cannot abort the download.
        if (callbackIsProgress) {
            try {
                ((ProgressListener) callback).onProgress(value);
            } catch (Exception ignored) {
            }
        }
    }

    // ── Completion ──────────────────────────────────────────

    final void finishSuccess() {
        // The owner is released first, so its running flag is already clear when onComplete runs
        // and the callback can start another download on the same registry.
        releaseOwner();
        try {
            notifyProgress(1.0f);
            callback.onComplete();
        } catch (Exception ignored) {
        }
    }

    final void finishError(Throwable error) {
        releaseOwner();
        try {
            callback.onError(error);
        } catch (Exception ignored) {
        }
    }

    /** Throw {@link SnsCancelException} if cancelled. */
    final void checkCancelled() throws SnsCancelException {
        if (cancelled) {
            throw new SnsCancelException();
        }
    }

    private final void releaseOwner() {
        owner.running.set(false);
        owner.progress = null;
        // Waiters are released on the first call. Later countDown calls on a zero latch have no
        // effect.
        doneLatch.countDown();
    }
}
