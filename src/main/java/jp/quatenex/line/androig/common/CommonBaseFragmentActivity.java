/*
 * Fragment-based counterpart of CommonBaseActivity that reports resume and pause to foreground
 * tracking and records an analytics screen view on resume. It has no listener support and no flag
 * for opting out.
 */
package jp.quatenex.line.androig.common;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import jp.quatenex.line.androig.analytics.ga.GaScreenTracker;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.access.AccessFacade;

public abstract class CommonBaseFragmentActivity extends FragmentActivity
{
    protected boolean destroyed = false;
    
    @Override
    protected void onResume() {
        super.onResume();
        // Unlike CommonBaseActivity, the access provider hears of resume and pause only in the
        // directly attached foreground case; otherwise only the broadcast is sent, for
        // ResumePauseReceiver to pass on to the monitor.
        if (AppHolder.isForeground()) {
            ForegroundMonitor.getInstance().onForeground();
            AccessFacade.getProvider().activityResumed(this);
        }
        else {
            this.sendBroadcast(new Intent("LINE.Application.ForeGroundMonitor.Resume"), "jp.quatenex.line.androig.permission.LINE_ACCESS");
        }
        GaScreenTracker.trackScreen(this.getClass().getAnnotation(GAScreenTracking.class), this.getClass().getSimpleName());
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        if (AppHolder.isForeground()) {
            ForegroundMonitor.getInstance().onBackground();
            AccessFacade.getProvider().activityPaused(this);
        }
        else {
            this.sendBroadcast(new Intent("LINE.Application.ForeGroundMonitor.Pause"), "jp.quatenex.line.androig.permission.LINE_ACCESS");
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
    }
    
    /**
     * True once finish has been requested or onDestroy has run.
     */
    public final boolean isClosing() {
        return super.isFinishing() || this.destroyed;
    }
    
    @Override
    public void onBackPressed() {
        // Finishes the activity when the default back handling throws IllegalStateException.
        try {
            super.onBackPressed();
        }
        catch (IllegalStateException e) {
            this.finish();
        }
    }
}
