package jp.quatenex.line.androig.activity;

import android.app.Activity;
import android.content.Intent;

import jp.quatenex.line.androig.common.passlock.PassLockManager;

/**
 * The pass lock steps of the base activities' life cycle, on top of {@link PassLockManager}.
 */
final class PassLockChecker {

    private PassLockChecker() {
    }

    /**
     * On create: a screen that asks for the check gets the passcode screen at once when the lock
     * is due. True means the passcode screen took over this start.
     */
    static boolean handleCreate(Activity activity, boolean checkPassLock) {
        if (!checkPassLock) {
            return false;
        }
        return PassLockManager.getInstance().showLockIfDue(activity);
    }

    /**
     * A new intent for a screen that is already running. The lock was armed when the app went to
     * the background, and the resume that follows checks it, so nothing is done here.
     */
    static void handleNewIntent(Activity activity, Intent intent) {
    }

    /**
     * On resume: the screen is visible; the passcode screen opens over it when the lock is due.
     * A screen whose create was held by the lock (pending) checks again in any case.
     */
    static void handleResume(Activity activity, boolean pendingPassLock) {
        PassLockManager manager = PassLockManager.getInstance();
        manager.onActivityResumed(activity);
        if (pendingPassLock && !manager.isLockShown()) {
            manager.showLockIfDue(activity);
        }
    }
}
