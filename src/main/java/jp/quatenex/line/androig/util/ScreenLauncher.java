package jp.quatenex.line.androig.util;

import android.app.Activity;

/**
 * Opens a screen that a setting needs before it can be changed, by number: 1 is the age check,
 * offered through the verify prompt. Other numbers open nothing.
 */
public final class ScreenLauncher {

    /** The age verification screen. */
    public static final int SCREEN_AGE_CHECK = 1;

    private ScreenLauncher() {
    }

    public static void open(Activity activity, int screen) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (screen == SCREEN_AGE_CHECK) {
            AgeCheckDialogs.showAgeVerifyDialog(activity, null);
        }
    }
}
