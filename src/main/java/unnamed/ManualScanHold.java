/*
 * Background scan hold: release lowers the scheduler's backgroundCount once and re-evaluates
 * scanning when no hold is left. finalize releases an instance that is still held.
 */
package unnamed;

import android.util.Log;

public class ManualScanHold {

    BleScanScheduler owner;
    private Object lock = new Object();
    private boolean held;

    @Override
    protected void finalize() throws Throwable {
        try {
            synchronized (this.lock) {
                if (this.held) {
                    Log.e(BleScanScheduler.TAG, ManualScanHold.class.getSimpleName()
                            + " finalized while still held.");
                    this.release();
                }
            }
        } finally {
            super.finalize();
        }
    }

    public final void release() {
        synchronized (this.lock) {
            if (this.held) {
                // Only the drop to zero re-evaluates, since any positive count blocks starting
                // anyway.
                if (--this.owner.backgroundCount == 0) {
                    this.owner.updateScanState();
                }

                this.held = false;
            }
        }
    }

}
