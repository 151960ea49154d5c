package jp.quatenex.myhome.android.activity.privacygroup.controller;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The number of friends a post can be shared with by picking them one by one is limited; a
 * larger choice is refused with a message.
 */
public final class MemberLimitChecker {

    /** Most friends that can be picked for one post. */
    public static final int MAX_MEMBERS = 500;

    private MemberLimitChecker() {
    }

    /** True (and the user is told) when count friends are more than may be picked. */
    public static boolean isOverLimit(Activity activity, int count) {
        if (count <= MAX_MEMBERS) {
            return false;
        }
        if (activity != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setMessage(String.format(java.util.Locale.US, "%d / %d", count, MAX_MEMBERS))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
        return true;
    }
}
