/*
 * Runs a popup notice screen whose behaviour lives in a delegator built by the shared LanDex,
 * forwarding create, resume, pause, key and destroy events to it. While resumed, this activity is
 * registered with the LanDex as current, and it is cleared on pause. Delegator failures during
 * create or resume close the screen; other failures are swallowed so the platform lifecycle still
 * completes.
 */
package jp.quatenex.line.androig.activity.popupnotice;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.dexinterface.lan.LanDex;
import jp.quatenex.line.androig.dexinterface.lan.NoticeNotificationActivityDelegator;

import unnamed.AnalyticsTracker;

public final class PopupNoticeActivity extends Activity
{
    private NoticeNotificationActivityDelegator noticeDelegator;
    private LanDex lanDex;

    @Override
    protected final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        lanDex = LineNoticeHelper.getLanDex();
        // Without a LanDex there is nothing to delegate to, so noticeDelegator stays null, which
        // every later callback checks.
        if (lanDex == null) {
            finish();
            return;
        }

        try
        {
            noticeDelegator = lanDex.newNotificationDelegator(this);
            noticeDelegator.onCreate(savedInstanceState);
        }
        catch (Throwable t)
        {
            finish();
        }
    }

    @Override
    protected final void onDestroy()
    {
        if (noticeDelegator != null) {
            try
            {
                noticeDelegator.onDestroy();
            } catch (Throwable t) {}
        }

        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        try
        {
            // Returns true only when the delegator consumes the key; otherwise, or if it throws,
            // the default key handling runs.
            if ((noticeDelegator != null) && (noticeDelegator.onKeyDown(keyCode, event)))
            {
                return true;
            }
        } catch (Throwable t) {
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected final void onPause()
    {
        if (noticeDelegator != null) {
            try
            {
                // Cleared before delegating, so the LanDex drops this activity even if onPause
                // throws.
                lanDex.setCurrentActivity(null);
                noticeDelegator.onPause();
            } catch (Throwable t) {}

        }

        super.onPause();
    }

    @Override
    protected final void onResume()
    {
        super.onResume();
        if (noticeDelegator != null)
            try
            {
                lanDex.setCurrentActivity(this);
                noticeDelegator.onResume();
            }
        catch (Throwable t)
        {
            finish();
        }
        // Runs even when resume failed and finish was requested.
        AnalyticsTracker.getInstance().trackScreen(getClass().getSimpleName());
    }
}
