package jp.quatenex.line.androig.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

/**
 * Screen set-up shared by the activities, and the app-wide media playback switches.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Before the content is set: the keyboard resizes the screen and stays hidden at first. */
    public static void prepareWindow(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /** After the content is set: the current theme's common look is applied to the screen. */
    public static void setupActivity(Activity activity) {
        ThemeManager.getInstance().applyThemeToActivity(activity, ThemeElement.VIEW_COMMON);
    }

    public static void prepareActivity(Activity activity) {
        setupActivity(activity);
    }

    public static void initActivity(Activity activity) {
        setupActivity(activity);
    }

    public static void initialize(Activity activity) {
        setupActivity(activity);
    }

    public static void setup(Activity activity) {
        setupActivity(activity);
    }

    /**
     * Media must not play by itself: the device is a legacy one or the connection is metered
     * (mobile data). Videos then wait for a tap.
     */
    public static boolean isSupported() {
        if (DeviceUtils.isLegacyDevice()) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) ApplicationHolder.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() || manager.isActiveNetworkMetered();
    }

    /** Media in chats may start playing by itself (the opposite of {@link #isSupported}). */
    public static boolean isAutoPlayEnabled() {
        return !isSupported();
    }
}
