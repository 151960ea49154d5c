/*
 * Foreground scan hold. acquire and release each change the scheduler's foregroundCount at most
 * once per hold, thanks to held. Going from 0 to 1 starts continuous scanning, and going from 1 to
 * 0 re-evaluates.
 */
package unnamed;

import android.util.Log;

public class ScanHold {

    final BleScanScheduler owner;
    private final Object lock;

    private final Runnable releaseTask;
    private boolean held;

    public ScanHold(BleScanScheduler owner) {
        this.owner = owner;

        // Locks on the scheduler itself, the same monitor that updateScanState and stopScanning
        // use.
        this.lock = owner;
        this.releaseTask = new ScanHoldReleaser(this);

        this.held = false;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            synchronized (this.lock) {
                if (this.held) {
                    Log.e(BleScanScheduler.TAG, ScanHold.class.getSimpleName()
                            + " finalized while still held.");
                    this.release();
                }
            }
        } finally {
            super.finalize();
        }
    }

    public final void acquire() {
        synchronized (this.lock) {
            if (!this.held) {
                // Cancels a delayed release posted on the handler so it cannot undo this acquire.
                this.owner.handler.removeCallbacks(this.releaseTask);

                // 登録数をインクリメント
                if ((this.owner.foregroundCount++) == 0) {
                    this.owner.updateScanState();
                }

                this.held = true;
            }
        }
    }

    public final void release() {
        synchronized (this.lock) {
            if (this.held) {
                // Pre-decrement: only the last release, from 1 to 0, triggers re-evaluation.
                if ((--this.owner.foregroundCount) == 0) {
                    this.owner.updateScanState();
                }

                this.held = false;
            }
        }
    }

}
