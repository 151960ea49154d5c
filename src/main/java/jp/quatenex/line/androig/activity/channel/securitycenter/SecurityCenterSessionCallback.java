/*
 * Receives the token for the mode 0 session. A retry flag skips the browser and verifies the
 * session at once. A token with a URL and a cookie value sets the cookies and opens the browser
 * with request code 0, and its return also leads to requestSecurityCheck.
 */
package jp.quatenex.line.androig.activity.channel.securitycenter;

import android.content.Intent;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

import unnamed.ServiceException;
import unnamed.MigrationToken;
import unnamed.Callback2;
import unnamed.StringUtils;

final class SecurityCenterSessionCallback
    implements Callback2
{

    final ChannelSecurityCenterActivity activity;

    SecurityCenterSessionCallback(ChannelSecurityCenterActivity channelsecuritycenteractivity)
    {
        activity = channelsecuritycenteractivity;
    }

    @Override
    public final void onError(Throwable throwable)
    {
        activity.activityHelper.hideLoading();
        // The three listed codes show the default alert; a server message is shown only if
        // non-empty. Every other error, including null or non-ServiceException, shows the retry view.
        if (throwable != null && (throwable instanceof ServiceException))
        {
            ServiceException apiexception = (ServiceException)throwable;
            if (apiexception.code != null)
            {
                switch (apiexception.code)
                {
                case SECURITY_CENTER_NOT_VERIFIED:
                case NOT_AVAILABLE_SESSION:
                case INTERNAL_ERROR:
                    // The default alert ends in a launcher restart through
                    // SecurityCenterExitListener.
                    activity.handler.sendEmptyMessage(2581);
                    return;

                case MESSAGE_DEFINED_ERROR:
                    if (StringUtils.isNotEmpty(apiexception.reason))
                    {
                        // The server's reason string becomes the alert's message text.
                        activity.handler.sendMessage(activity.handler.obtainMessage(2581, apiexception.reason));
                        return;
                    }
                    break;

                default:
                    break;
                }
            }
        }
        activity.handler.sendEmptyMessage(2580);
    }

    @Override
    public final void onSuccess(Object obj)
    {
        obj = (MigrationToken)obj;
        activity.activityHelper.hideLoading();
        if (obj != null)
        {
            // The retry flag is checked before the URL, so a token carrying both goes straight to
            // verification.
            if (((MigrationToken) (obj)).retry)
            {
                activity.requestSecurityCheck();
                return;
            }
            if (((MigrationToken) (obj)).url != null && ((MigrationToken) (obj)).cookieValue != null)
            {
                ChannelSecurityCenterActivity.setLineCookies(((MigrationToken) (obj)).url, ((MigrationToken) (obj)).path, ((MigrationToken) (obj)).cookieValue);
                Intent intent = ChannelBrowserActivity.createIntent(activity, ((MigrationToken) (obj)).url, "securityCenter");
                // Request code 0 makes onActivityResult call requestSecurityCheck once the browser
                // closes.
                activity.startActivityForResult(intent, 0);
                return;
            }
        }
        // no usable token: handled like an unknown error
        onError(null);
    }
}
