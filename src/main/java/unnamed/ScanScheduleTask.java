/*
 * Runnable that re-runs the scheduler's updateScanState. The weak reference lets a queued task
 * outlive the scheduler without keeping it alive, and it only logs if the scheduler is gone.
 */
package unnamed;

import android.util.Log;

import java.lang.ref.WeakReference;

final class ScanScheduleTask implements Runnable {

    private final WeakReference<BleScanScheduler> ownerRef;

    public ScanScheduleTask(BleScanScheduler owner) {
        this.ownerRef = new WeakReference<BleScanScheduler>(owner);
    }

    @Override
    public final void run() {
        String tag = BleScanScheduler.TAG;
        BleScanScheduler owner = this.ownerRef.get();
        if (owner == null) {
            Log.w(BleScanScheduler.TAG, "no instance for outer class");
        } else {
            owner.updateScanState();
        }
    }

}
