package jp.quatenex.line.androig.util;

import android.content.res.Configuration;
import android.os.Build;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * System-version and form-factor checks used by media playback and notifications.
 */
public final class DeviceUtils2 {

    private DeviceUtils2() {
    }

    /**
     * The media player can be prepared while another one plays (shared players are tracked);
     * old systems release them too eagerly for that.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** Old players need their current item forgotten before another one starts. */
    public static boolean needsWorkaround() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    }

    /** A large screen (a tablet): some notification settings don't apply there. */
    public static boolean isTablet() {
        int layout = ApplicationHolder.getApplication().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Heads-up notifications exist (Android 5+): the popup settings become simple on/off
     * switches instead of a choice of popup modes.
     */
    public static boolean isSimplePopupMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Notifications can be bundled into groups (Android 7+). */
    public static boolean supportsNotificationGroups() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** Wearable notification extensions are available (Android 4.3+). */
    public static boolean isWearableSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
