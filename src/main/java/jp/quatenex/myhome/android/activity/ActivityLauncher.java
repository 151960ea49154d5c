package jp.quatenex.myhome.android.activity;

import android.app.Activity;

import jp.quatenex.myhome.android.model.PostShareType;
import unnamed.ResponseCode;

/**
 * Screens the post detail screen opens: the error message (in its own screen, since the detail
 * screen closes on errors) and a user's home.
 */
public final class ActivityLauncher {

    /** Generic "couldn't load" message. */
    private static final int GENERIC_ERROR = 2131166637;

    private ActivityLauncher() {
    }

    /**
     * Shows why the post (key) of home title could not be shown: the server's message, or a
     * generic one.
     */
    public static void showError(Activity activity, String key, String title, ResponseCode code, String message) {
        String text = message;
        if (text == null || text.trim().length() == 0) {
            text = activity.getString(GENERIC_ERROR);
        }
        AlertActivity.show(activity.getApplicationContext(), null, text);
    }

    public static void openUserHome(Activity activity, String userId, PostShareType source) {
        MyHomeLauncher.startHome(activity, userId, source);
    }
}
