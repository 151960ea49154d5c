package jp.quatenex.line.androig.common.passlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.PassCodeManager;

/**
 * Decides when the passcode screen ({@link RegistPassActivity} in unlock mode) covers the app.
 * The lock is armed at start, when the last visible screen of the app stops (the app went to the
 * background), when the back key leaves the app from its root screen, and on {@link #allowLock}
 * (screen off). When a screen resumes while the lock is armed and a passcode is set, the
 * passcode screen opens over it. Launching another app for a result (camera, gallery, share)
 * first calls {@link #skipNextLock}, so that coming back from it does not lock.
 * Call screens never get the lock over them; it waits for the next ordinary screen.
 */
public final class PassLockManager {

    /** Observers that implement this are told when the passcode was entered. */
    public interface UnlockListener {
        void onUnlocked();
    }

    private static final PassLockManager INSTANCE = new PassLockManager();

    private boolean lockPending = true;

    private boolean skipNext;

    private boolean lockShown;

    /** The app's screens that are visible (resumed and not yet stopped). */
    private final Set<Object> visible = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    private WeakReference<Context> current = new WeakReference<Context>(null);

    private final List<Object> listeners = new ArrayList<Object>();

    private PassLockManager() {
    }

    public static PassLockManager getInstance() {
        return INSTANCE;
    }

    /** Whether a passcode is set. */
    public boolean isEnabled() {
        return PassCodeManager.isPassLockSet();
    }

    public synchronized boolean isLockShown() {
        return lockShown;
    }

    // ---- screens becoming visible ----

    /** A screen came to the front: shows the passcode screen over it when the lock is due. */
    public void attach(Context context) {
        synchronized (this) {
            visible.add(context);
            current = new WeakReference<Context>(context);
        }
        showLockIfDue(context);
    }

    /** Whether the passcode screen would open now. */
    public synchronized boolean isLockDue() {
        return lockPending && !skipNext && !lockShown && isEnabled();
    }

    /**
     * Shows the passcode screen over the given screen when the lock is due; true when it was
     * shown. A skip consumes itself here and leaves the lock disarmed.
     */
    public boolean showLockIfDue(Context context) {
        Intent lockIntent = null;
        synchronized (this) {
            if (context instanceof RegistPassActivity) {
                return false;
            }
            if (skipNext) {
                skipNext = false;
                lockPending = false;
                return false;
            }
            if (lockPending && !lockShown && isEnabled()) {
                lockShown = true;
                lockIntent = RegistPassActivity.createUnlockIntent(context);
            }
            lockPending = false;
        }
        if (lockIntent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(lockIntent);
        return true;
    }

    public void onActivityResumed(Activity activity) {
        attach(activity);
    }

    public void onActivityResume(Activity activity) {
        attach(activity);
    }

    public void checkOnResume(Context context) {
        attach(context);
    }

    /** Checks the lock again for the screen that resumed last. */
    public void checkPassLock() {
        Context context = current.get();
        if (context != null) {
            showLockIfDue(context);
        }
    }

    /** A call screen came to the front: counted as visible, but never covered by the lock. */
    public synchronized void onCallActivityResume() {
        Context context = current.get();
        visible.add(context != null ? context : this);
    }

    public void notifyResume() {
        onCallActivityResume();
    }

    // ---- screens leaving ----

    /** A screen stopped; when no screen of the app is left visible the lock is armed. */
    public synchronized void onActivityStopped(Activity activity) {
        visible.remove(activity);
        visible.remove(this);
        // While the passcode screen covers the app, the screens under it stop without leaving it.
        if (visible.isEmpty() && !lockShown && !activity.isChangingConfigurations()) {
            if (skipNext) {
                return;
            }
            lockPending = true;
        }
    }

    public void onActivityStop(Activity activity) {
        onActivityStopped(activity);
    }

    public void onActivityPaused(Activity activity) {
        onActivityStopped(activity);
    }

    /** A call screen closes itself; it no longer counts as visible. */
    public void release(Activity activity) {
        onActivityStopped(activity);
    }

    public void onActivityFinishing(Activity activity) {
        onActivityStopped(activity);
    }

    /** Back from the root screen leaves the app, so the lock is armed. */
    public synchronized void onBackPressed(Activity activity) {
        if (activity.isTaskRoot()) {
            lockPending = true;
            skipNext = false;
        }
    }

    public void onActivityBackPressed(Activity activity) {
        onBackPressed(activity);
    }

    public void backPressed(Activity activity) {
        onBackPressed(activity);
    }

    public void handleBackPressed(Activity activity) {
        onBackPressed(activity);
    }

    // ---- skipping and arming ----

    /** The next return to the app does not lock (another app is being opened for the user). */
    public synchronized void skipNextLock() {
        skipNext = true;
    }

    public void suppressNextLock() {
        skipNextLock();
    }

    public void skipLockOnce() {
        skipNextLock();
    }

    public void ignoreNextLock() {
        skipNextLock();
    }

    public void onExternalActivityStarted() {
        skipNextLock();
    }

    public void notifyExternalLaunch() {
        skipNextLock();
    }

    /** Keeps the unlocked session while an outside screen is used. */
    public void extendSession() {
        skipNextLock();
    }

    /** Holds the session for an outside screen just opened, like {@link #skipNextLock}. */
    public void lock() {
        skipNextLock();
    }

    /** Arms the lock (for example when the screen turns off). */
    public synchronized void allowLock() {
        lockPending = true;
        skipNext = false;
    }

    public void activate(Context context) {
        allowLock();
    }

    /** Clears the lock state: nothing armed, nothing skipped. */
    public synchronized void reset() {
        lockPending = false;
        skipNext = false;
    }

    public void resetLock() {
        reset();
    }

    public void resetLockTimer() {
        reset();
    }

    public void deactivate(Context context) {
        reset();
    }

    // ---- unlocking ----

    /** Called by the passcode screen when the right passcode was entered. */
    public void onUnlocked() {
        List<Object> copy;
        synchronized (this) {
            lockShown = false;
            lockPending = false;
            copy = new ArrayList<Object>(listeners);
        }
        for (Object listener : copy) {
            if (listener instanceof UnlockListener) {
                ((UnlockListener) listener).onUnlocked();
            }
        }
    }

    /** The passcode screen went away without an unlock (the app was left). */
    public synchronized void onLockScreenClosed() {
        lockShown = false;
        lockPending = true;
    }

    public synchronized void addListener(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
