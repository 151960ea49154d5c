/*
 * Receives the migration token fetched in modes 1 and 2 and opens the browser with a request code
 * equal to the mode, so onActivityResult can tell the two modes apart.
 */
package jp.quatenex.line.androig.activity.channel.securitycenter;

import android.content.Intent;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

import unnamed.MigrationToken;
import unnamed.Callback2;

final class SecurityCenterModeCallback
    implements Callback2
{

    final ChannelSecurityCenterActivity activity;

    SecurityCenterModeCallback(ChannelSecurityCenterActivity channelsecuritycenteractivity)
    {
        activity = channelsecuritycenteractivity;
    }

    @Override
    public final void onError(Throwable throwable)
    {
        activity.activityHelper.hideLoading();
        // Mode 1 reports the error through the error dialog (message 2582); mode 2 shows the retry
        // view instead, since back is blocked in that mode.
        if (activity.mode == 1)
        {
            activity.handler.sendMessage(activity.handler.obtainMessage(2582, throwable));
            return;
        } else
        {
            activity.handler.sendEmptyMessage(2580);
            return;
        }
    }

    @Override
    public final void onSuccess(Object obj)
    {
        obj = (MigrationToken)obj;
        activity.activityHelper.hideLoading();
        // A token without url or cookie is handled like a failed request.
        if (obj != null && ((MigrationToken) (obj)).url != null && ((MigrationToken) (obj)).cookieValue != null)
        {
            // The cookies go into the store before the browser is started with the token URL.
            ChannelSecurityCenterActivity.setLineCookies(((MigrationToken) (obj)).url, ((MigrationToken) (obj)).path, ((MigrationToken) (obj)).cookieValue);
            Intent intent = ChannelBrowserActivity.createIntent(activity, ((MigrationToken) (obj)).url, "securityCenter");
            activity.startActivityForResult(intent, activity.mode);
        } else
        {
            onError(new IllegalStateException("Incomplete migration token"));
        }
    }
}
