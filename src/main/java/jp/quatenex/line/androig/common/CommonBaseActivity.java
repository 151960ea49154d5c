/*
 * Base activity that, on each resume and pause, feeds foreground tracking and tells the access
 * provider and any registered ActivityListener; on resume it also records a screen view for
 * analytics. When AppHolder reports the app was attached as foreground, ForegroundMonitor is
 * called directly. Otherwise a broadcast limited to holders of the given permission is sent, which
 * ResumePauseReceiver turns into the same monitor calls. Listeners are kept in a lazily created
 * list, in registration order, and also hear of destruction.
 */
package jp.quatenex.line.androig.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.analytics.ga.GaScreenTracker;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.access.AccessFacade;

public abstract class CommonBaseActivity extends Activity implements ActivityListenerRegistry
{
    /**
     * Subclasses may clear this to stay out of foreground tracking; the access provider, listeners
     * and analytics are still notified.
     */
    protected boolean foregroundTracking = true;
    private List<ActivityListener> listeners;
    protected boolean destroyed = false;
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.listeners != null) {
            for (final ActivityListener l : this.listeners) {}
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy and before listeners hear of the destroy, so isClosing already
        // reports true to them.
        this.destroyed = true;
        if (this.listeners != null) {
            for (final ActivityListener l : this.listeners) {
                l.onActivityDestroy();
            }
        }
    }
    
    /**
     * True from the moment finish is requested as well as after destruction, so callers can tell
     * the activity is going away.
     */
    public final boolean isClosing() {
        return super.isFinishing() || this.destroyed;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (this.foregroundTracking) {
            if (AppHolder.isForeground()) {
                ForegroundMonitor.getInstance().onForeground();
            }
            else {
                this.sendBroadcast(new Intent("LINE.Application.ForeGroundMonitor.Resume"), "jp.quatenex.line.androig.permission.LINE_ACCESS");
            }
        }
        AccessFacade.getProvider().activityResumed(this);
        if (this.listeners != null) {
            for (final ActivityListener l : this.listeners) {
                l.onActivityResume();
            }
        }
        // Passes the class's GAScreenTracking annotation and its simple name; getAnnotation gives
        // null when no such annotation is present.
        GaScreenTracker.trackScreen(this.getClass().getAnnotation(GAScreenTracking.class), this.getClass().getSimpleName());
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        if (this.foregroundTracking) {
            if (AppHolder.isForeground()) {
                ForegroundMonitor.getInstance().onBackground();
            }
            else {
                this.sendBroadcast(new Intent("LINE.Application.ForeGroundMonitor.Pause"), "jp.quatenex.line.androig.permission.LINE_ACCESS");
            }
        }
        AccessFacade.getProvider().activityPaused(this);
        if (this.listeners != null) {
            for (final ActivityListener l : this.listeners) {
                l.onActivityPause();
            }
        }
    }
    
    @Override
    public void onBackPressed() {
        // If the default back handling throws IllegalStateException, the activity is finished
        // instead of crashing.
        try {
            super.onBackPressed();
        }
        catch (IllegalStateException e) {
            this.finish();
        }
    }
    
    @Override
    public final void addListener(final ActivityListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<ActivityListener>();
        }
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }
    
    @Override
    public final void removeListener(final ActivityListener listener) {
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
    }
}
