/*
 * Wraps one partial wake lock, tagged with the BleScanScheduler class name, which keeps the CPU
 * running while it is held. acquire and release check isHeld under the instance lock, which makes
 * repeated calls idempotent. The reference-counted lock is taken at most once, and a release of an
 * unheld lock, which would throw, is skipped.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

final class WakeLockHelper {
    private static final String WAKE_LOCK_TAG = BleScanScheduler.class.getName() + ".wake_lock";

    private final PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    public WakeLockHelper(Context context) {
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = this.powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                WAKE_LOCK_TAG);
    }

    public final void acquire() {
        synchronized (this) {
            if (!this.wakeLock.isHeld()) {
                this.wakeLock.acquire();
            }
        }
    }

    public final void release() {
        synchronized (this) {
            if (this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
        }
    }
}
