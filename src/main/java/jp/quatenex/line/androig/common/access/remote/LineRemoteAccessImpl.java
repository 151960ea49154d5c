/*
 * Answers the remote interface on the service side. Most calls are answered by the local provider
 * from AccessFacade; getVersion uses the theme manager and isReady uses the pass-lock manager.
 * stop, start, onResume and onPause run their provider call on the main thread. When they are
 * called from another thread, as binder calls usually are, they post a matching task to a
 * main-looper Handler and return at once, so the caller does not wait for the provider. The other
 * methods run on the calling thread.
 */
package jp.quatenex.line.androig.common.access.remote;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.theme.ThemeManager;

public final class LineRemoteAccessImpl extends LineRemoteAccessStub
{
    @Override
    public final String getVersion()
    {
        return ThemeManager.getInstance().getPackageName();
    }

    @Override
    public final Intent createIntent(String mid, String chatid)
    {
        // chatid is not used; the view Intent depends only on mid.
        return AccessFacade.getProvider().createViewIntent(mid);
    }

    @Override
    public final void stop()
    {
        // Thread ids are compared to detect the main thread. Off it, StopTask repeats the
        // getImageSize call on the main thread, and this method returns before that runs.
        if (Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId())
        {
            new Handler(Looper.getMainLooper()).post(new StopTask(this));
            return;
        }
        AccessFacade.getProvider().getImageSize();
    }

    @Override
    public final void start()
    {
        // Uses the same hand-off as stop, with StartTask calling isEnabled on the main thread.
        if (Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId())
        {
            new Handler(Looper.getMainLooper()).post(new StartTask(this));
            return;
        }
        AccessFacade.getProvider().isEnabled();
    }

    @Override
    public final void onResume()
    {
        // Uses the same hand-off, with ResumeTask calling refresh on the main thread.
        if (Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId())
        {
            new Handler(Looper.getMainLooper()).post(new ResumeTask(this));
            return;
        }
        AccessFacade.getProvider().refresh();
    }

    @Override
    public final void onPause()
    {
        // Uses the same hand-off, with PauseTask calling isAvailable on the main thread.
        if (Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId())
        {
            new Handler(Looper.getMainLooper()).post(new PauseTask(this));
            return;
        }
        AccessFacade.getProvider().isAvailable();
    }

    @Override
    public final List<SimpleContactDto> getContacts(List<String> mids)
    {
        return AccessFacade.getProvider().getContacts(mids);
    }

    @Override
    public final String getAccountInfo(String str_account)
    {
        return AccessFacade.getProvider().resolveUrl(str_account, true);
    }

    @Override
    public final List<String> getIds(String str_account)
    {
        return AccessFacade.getProvider().listFiles(str_account);
    }

    @Override
    public final void setAccount(String str_account)
    {
        // Deletes the file for the given key through the provider.
        AccessFacade.getProvider().deleteFile(str_account);
    }

    @Override
    public final void sendEvent(String name, GACustomDimensions dimensions, String value)
    {
        AccessFacade.getProvider().sendAnalyticsScreen(name, dimensions, value);
    }

    @Override
    public final void sendLog(String category, String action, String label, GACustomDimensions dimensions, String value)
    {
        AccessFacade.getProvider().sendAnalyticsEventWithDimensions(category, action, label, dimensions, value);
    }

    @Override
    public final void onClose()
    {
        // Calls refresh directly on the calling thread, unlike onResume, which first moves to the
        // main thread.
        AccessFacade.getProvider().refresh();
    }

    @Override
    public final boolean isReady()
    {
        // Answers from the pass-lock manager's state, not from the provider.
        return PassLockManager.getInstance().isEnabled();
    }
}
