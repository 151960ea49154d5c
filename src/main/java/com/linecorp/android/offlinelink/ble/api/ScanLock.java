package com.linecorp.android.offlinelink.ble.api;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the CPU awake while a LeClient scans, so scan results keep arriving with the screen off.
 */
public final class ScanLock
{
    private final PowerManager.WakeLock wakeLock;

    public ScanLock(LeClient client)
    {
        PowerManager power = (PowerManager) client.getContext().getSystemService(Context.POWER_SERVICE);
        wakeLock = power != null ? power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "offlinelink:scan") : null;
        if (wakeLock != null) {
            wakeLock.setReferenceCounted(false);
        }
    }

    /** False when no lock could be taken. */
    public final boolean acquire()
    {
        if (wakeLock == null) {
            return false;
        }
        wakeLock.acquire();
        return wakeLock.isHeld();
    }

    public final void release()
    {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
