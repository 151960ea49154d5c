package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** What the device and the server settings allow for sending data between nearby devices. */
public final class DeviceSupport {

    private DeviceSupport() {
    }

    /** Data over sound: turned on by the server and the device has a microphone. */
    public static boolean canUseAudio(Context context) {
        if (context == null || Localization.getInstance().settings.ultrasonic <= 0) {
            return false;
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    /** The device has Bluetooth. */
    public static boolean canUseBluetooth(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
    }
}
