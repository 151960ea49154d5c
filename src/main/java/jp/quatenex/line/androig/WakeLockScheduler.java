/*
 * Shares one reference-counted wake lock among event task types, keeping at most one WakeHold per
 * type. A new hold takes the lock once, and a positive delay schedules a ScheduledRelease carrying
 * the hold's id. Later acquires may lengthen or clear a timed hold, and each such change issues a
 * new id that invalidates older releases.
 */
package jp.quatenex.line.androig;

import android.os.PowerManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WakeLockScheduler {

    private final PowerManager.WakeLock wakeLock;

    private final Map<EventTaskType, WakeHold> holders = new EnumMap<EventTaskType, WakeHold>(EventTaskType.class);

    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(3);

    private int nextId = 1;

    public WakeLockScheduler(PowerManager.WakeLock wakeLock) {
        // Matches one lock acquire per new hold with one lock release when that hold is removed.
        wakeLock.setReferenceCounted(true);
        this.wakeLock = wakeLock;
    }

    public final void acquire(EventTaskType type, long delayMillis) {
        int acquire = -1;
        synchronized (this) {
            boolean wakeAcquire = false;
            WakeHold hold = holders.get(type);
            if (hold == null) {
                hold = new WakeHold(System.currentTimeMillis());
                holders.put(type, hold);
                wakeAcquire = true;
                // A zero or negative delay gives an untimed hold that stays until released
                // explicitly; later acquires leave it unchanged.
                if (delayMillis > 0L) {
                    hold.timeoutMillis = delayMillis;
                    hold.id = this.nextId++;
                    acquire = hold.id;
                }
            } else if (hold.timeoutMillis > 0L) {
                if (delayMillis > 0) {
                    // Extends the hold only when the new deadline is later. For example, start
                    // 1000 and timeout 5000 give a deadline of 6000. At now 3000 with delay 4000,
                    // the new deadline of 7000 is later, so timeoutMillis becomes 6000 and a new
                    // release is scheduled.
                    if (hold.startTime + hold.timeoutMillis < System.currentTimeMillis()
                                                              + delayMillis) {
                        // cancel and reschedule
                        hold.cancel();
                        hold.timeoutMillis = System.currentTimeMillis() + delayMillis - hold.startTime;
                        hold.id = this.nextId++;
                        acquire = hold.id;
                    }
                } else {
                    // cancel the pending release without scheduling a new one
                    hold.cancel();
                    hold.timeoutMillis = 0L;
                    hold.id = this.nextId++;
                }
            }

            if (wakeAcquire) {
                wakeLock.acquire();
            }

            if (acquire > 0) {
                ScheduledRelease r = new ScheduledRelease(type, this, acquire);
                hold.future = executor.schedule(r, delayMillis, TimeUnit.MILLISECONDS);
            }
        }
    }

    final void release(EventTaskType type, int holdId) {
        WakeHold hold;
        boolean release = false;
        synchronized (this) {
            hold = holders.get(type);
            if (hold != null) {
                // A holdId of zero or less forces the release. Otherwise only the hold's current
                // id matches, so a superseded scheduled release does nothing.
                if (holdId <= 0 || holdId == hold.id) {
                    release = true;
                    holders.remove(type);
                }
            }
        }
        if (release) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            hold.cancel();
        }
    }

}
