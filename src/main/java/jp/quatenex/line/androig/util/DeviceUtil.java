package jp.quatenex.line.androig.util;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * What the device can afford: memory, animations and the network in use. A limited device is
 * one whose app memory class is below {@link #LIMITED_MEMORY_CLASS} megabytes.
 */
public final class DeviceUtil {

    static final int LIMITED_MEMORY_CLASS = 64;

    private DeviceUtil() {
    }

    /** Megabytes of heap the app should stay within. */
    public static int getMemoryClass(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null ? manager.getMemoryClass() : LIMITED_MEMORY_CLASS;
    }

    public static boolean isLimitedDevice() {
        return getMemoryClass(ApplicationHolder.getApplication()) < LIMITED_MEMORY_CLASS;
    }

    /** Animations are shown on devices that are not limited (and on current platform versions). */
    public static boolean supportsAnimation() {
        return Build.VERSION.SDK_INT >= 16 && !isLimitedDevice();
    }

    public static boolean isAnimationEnabled() {
        return supportsAnimation();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** A mobile connection of the 2G kind (GPRS, EDGE, CDMA, 1xRTT, iDEN). */
    public static boolean isSlowNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return true;
            default:
                return false;
        }
    }
}
