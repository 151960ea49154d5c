package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether this device can scan QR codes, i.e. has a camera.
 */
public final class QrCodeSupport {

    private QrCodeSupport() {
    }

    public static boolean isSupported(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }
}
