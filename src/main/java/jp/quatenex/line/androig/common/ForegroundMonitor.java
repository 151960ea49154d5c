/*
 * Decides when the app as a whole moves into and out of the foreground, and runs registered
 * callbacks on each change. Activities report resume through onForeground and pause through
 * onBackground, either directly or through ResumePauseReceiver. A resume runs ResumeCheckTask on
 * the default executor, which sets the foreground flag and runs the resume callbacks. A pause
 * schedules PauseCheckTask, which clears the flag and runs the pause callbacks only once the user
 * is no longer active; a resume in between cancels it. A resume held back by the lock screen is
 * retried by UserPresentReceiver when the device is unlocked.
 */
package jp.quatenex.line.androig.common;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.BadgeUpdater;
import unnamed.TopPackageResolver;

public final class ForegroundMonitor
{
    private static ForegroundMonitor instance;
    private List<Runnable> resumeCallbacks;
    private List<Runnable> pauseCallbacks;
    private List<ForegroundCondition> conditions;
    /**
     * Set by ResumeCheckTask and cleared by PauseCheckTask; onForeground and onBackground read it
     * to decide whether there is anything to do.
     */
    AtomicBoolean foreground;
    /**
     * Set when the keyguard held back a resume; UserPresentReceiver consumes it on unlock, and
     * onBackground drops it.
     */
    AtomicBoolean userPresentPending;
    /**
     * True while a pause check is pending. cancelPendingCheck clears it, and PauseCheckTask
     * returns at once when it finds it cleared, so clearing it also stops a check the future
     * itself could not stop.
     */
    AtomicBoolean checkScheduled;
    ScheduledFuture<?> pendingCheck;
    private boolean launchPending;
    private final BroadcastReceiver resumeReceiver;
    private BroadcastReceiver userPresentReceiver;
    private Runnable resumeTask;
    private Runnable pauseTask;
    
    public static synchronized ForegroundMonitor getInstance() {
        if (ForegroundMonitor.instance == null) {
            ForegroundMonitor.instance = new ForegroundMonitor();
        }
        return ForegroundMonitor.instance;
    }
    
    /**
     * Needs AppHolder to be attached, because getApplication throws otherwise, so the first
     * getInstance must come after attach. Registers one receiver for the monitor's own resume and
     * pause broadcasts and one for device unlock.
     */
    private ForegroundMonitor() {
        this.resumeCallbacks = new ArrayList<Runnable>();
        this.pauseCallbacks = new ArrayList<Runnable>();
        this.conditions = new ArrayList<ForegroundCondition>();
        this.foreground = new AtomicBoolean(false);
        this.userPresentPending = new AtomicBoolean(false);
        this.checkScheduled = new AtomicBoolean(false);
        this.launchPending = false;
        this.resumeReceiver = new ResumePauseReceiver(this);
        this.userPresentReceiver = new UserPresentReceiver(this);
        this.resumeTask = new ResumeCheckTask(this);
        this.pauseTask = new PauseCheckTask(this);
        final Application application = AppHolder.getApplication();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("LINE.Application.ForeGroundMonitor.Resume");
        filter.addAction("LINE.Application.ForeGroundMonitor.Pause");
        BadgeUpdater.registerProtectedReceiver(application, this.resumeReceiver, filter);
        BadgeUpdater.registerReceiver(application, this.userPresentReceiver, new IntentFilter("android.intent.action.USER_PRESENT"));
    }
    
    /**
     * Callbacks added here run on the executor thread that flips the foreground flag, not on the
     * thread that registers them.
     */
    public final synchronized void addResumeCallback(final Runnable resumeCallback) {
        this.resumeCallbacks.add(resumeCallback);
    }
    
    public final synchronized void addPauseCallback(final Runnable pauseCallback) {
        this.pauseCallbacks.add(pauseCallback);
    }
    
    /**
     * A resume is reported only when every condition is eligible; any blocking condition lets it
     * through a locked keyguard.
     */
    public final synchronized void addCondition(final ForegroundCondition condition) {
        this.conditions.add(condition);
    }
    
    public final void onForeground() {
        // Cancelling first means that a pause followed by a resume within the grace period never
        // reports background.
        this.cancelPendingCheck();
        if (!this.foreground.get()) {
            boolean excuseFromPermission = false;
            // Copied under the lock so the conditions are evaluated without holding it, and
            // conditions added meanwhile do not disturb the loop.
            final List<ForegroundCondition> conditions = new ArrayList<ForegroundCondition>();
            synchronized (this) {
                conditions.addAll(this.conditions);
            }
            for (final ForegroundCondition condition : conditions) {
                // One ineligible condition drops this resume entirely and leaves
                // userPresentPending as it was. With [eligible, eligible and blocking], the
                // keyguard check below is skipped.
                if (!condition.isEligible()) {
                    return;
                }
                if (!condition.isBlocking()) {
                    continue;
                }
                excuseFromPermission = true;
            }
            final Application app = AppHolder.getApplication();
            // While the keyguard is shown, wait for the user to unlock before reporting foreground.
            if (!excuseFromPermission && isKeyguardLocked(app)) {
                this.userPresentPending.set(true);
                return;
            }
            this.userPresentPending.set(false);
            this.launchPending = true;
            final ExecutorType executorType = ExecutorType.BASEACTIVITY;
            ThreadPools.getDefaultExecutor().execute(this.resumeTask);
        }
        else {
            this.launchPending = true;
        }
    }
    
    public final void onBackground() {
        // Cleared first so that an unlock after the app has gone away does not report a resume.
        this.userPresentPending.set(false);
        if (this.foreground.get()) {
            final boolean screenOff = !isScreenOn(AppHolder.getApplication());
            this.launchPending = false;
            this.cancelPendingCheck();
            // Check at once when the screen is off, otherwise after a short grace period.
            this.schedulePauseCheck(screenOff ? 0L : 2000L);
        }
    }
    
    /**
     * The flag is set before scheduling, so the task never runs without seeing it; pendingCheck
     * keeps only the latest future.
     */
    final void schedulePauseCheck(final long delay) {
        this.checkScheduled.set(true);
        this.pendingCheck = ThreadPools.getScheduledExecutor(ExecutorType.BASEACTIVITY).schedule(this.pauseTask, delay, TimeUnit.MILLISECONDS);
    }
    
    final void cancelPendingCheck() {
        // compareAndSet lets only one caller cancel. An interrupting cancel is tried only on a
        // future that is neither cancelled nor done, and any exception from it is ignored.
        if (this.checkScheduled.compareAndSet(true, false) && this.pendingCheck != null && !this.pendingCheck.isCancelled() && !this.pendingCheck.isDone()) {
            try {
                this.pendingCheck.cancel(true);
            }
            catch (Exception ex) {}
        }
    }
    
    final void runResumeCallbacks() {
        // Takes a snapshot under the lock so the callbacks run unlocked and may register more; an
        // exception from one callback is swallowed so the rest still run.
        final List<Runnable> callbacks = new ArrayList<Runnable>();
        synchronized (this) {
            callbacks.addAll(this.resumeCallbacks);
        }
        for (final Runnable callback : callbacks) {
            try {
                callback.run();
            }
            catch (Exception ex) {}
        }
    }
    
    final void runPauseCallbacks() {
        // Same snapshot and per-callback exception handling as runResumeCallbacks.
        final List<Runnable> callbacks = new ArrayList<Runnable>();
        synchronized (this) {
            callbacks.addAll(this.pauseCallbacks);
        }
        for (final Runnable callback : callbacks) {
            try {
                callback.run();
            }
            catch (Exception ex) {}
        }
    }
    
    /**
     * The user counts as active only when the screen is on, this app's package is on top and the
     * keyguard is not locked; if any one fails, a pause check reports background.
     */
    static boolean isUserActive() {
        final Application app = AppHolder.getApplication();
        return isScreenOn(app) && isOwnPackageOnTop(app) && !isKeyguardLocked(app);
    }
    
    static boolean isOwnPackageOnTop(final Context context) {
        return TopPackageResolver.getTopPackageName(context).equals(context.getPackageName());
    }
    
    private static boolean isScreenOn(final Context context) {
        return ((PowerManager)context.getSystemService("power")).isScreenOn();
    }
    
    /**
     * Any exception from the keyguard service is read as unlocked.
     */
    private static boolean isKeyguardLocked(final Context context) {
        try {
            return ((KeyguardManager)context.getSystemService("keyguard")).inKeyguardRestrictedInputMode();
        }
        catch (Exception e) {
            return false;
        }
    }
    
    public final boolean isForeground() {
        return this.foreground.get();
    }
}
