package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/** What the device's graphics can take. */
public final class DeviceCheck {

    private DeviceCheck() {
    }

    /**
     * True when the device can draw images up to 4096 pixels a side: not a low-memory device and
     * a heap of at least 128 MB per app.
     */
    public static boolean supportsLargeTextures(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || !manager.isLowRamDevice())
                && manager.getMemoryClass() >= 128;
    }
}
