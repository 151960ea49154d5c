package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

/**
 * Camera availability checks.
 */
public final class CameraUtils {
    private CameraUtils() {
    }

    /** Whether the device has any camera (back or front). */
    public static boolean hasCamera(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            return true;
        }
        return Camera.getNumberOfCameras() > 0;
    }
}
