/*
 * Handles the reply to a friend-request privacy change. On success it caches the chosen value
 * under PRIVACY_ALLOWFRIEND_REQUEST. The posted success and error handlers hide the parent
 * listener's progress indicator. On error it also calls withDividerVisible(!allowed) on the
 * parent's button and shows an error dialog.
 */
package jp.quatenex.line.androig.activity.setting.view;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.WeakHandlerOperationCallback;

final class AllowFriendRequestCallback extends WeakHandlerOperationCallback
{
    final AllowFriendRequestListener parent;
    /**
     * The value the listener sent, reused here both for caching and for resetting the button.
     */
    final boolean allowed;

    AllowFriendRequestCallback(AllowFriendRequestListener allowfriendrequestlistener, Handler handler, boolean flag)
    {
        super(handler);
        parent = allowfriendrequestlistener;
        allowed = flag;
    }

    @Override
    public final void onSuccess(AbstractReceiveOperation abstractreceiveoperation)
    {
        super.onSuccess(abstractreceiveoperation);
        // Cached as the text "true" or "false"; for example, allowed = true stores "true".
        GeneralKeyValueCache.setString(GeneralKey.PRIVACY_ALLOWFRIEND_REQUEST, Boolean.valueOf(allowed).toString());
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation abstractreceiveoperation)
    {
        if (!parent.activity.isFinishing() && parent.helper != null)
        {
            parent.helper.hideProgress();
        }
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation abstractreceiveoperation, Throwable throwable)
    {
        // Nothing is touched once the activity is finishing, so a closing screen gets no dialog.
        if (!parent.activity.isFinishing())
        {
            if (parent.helper != null)
            {
                parent.helper.hideProgress();
            }
            // Revert the checkbox to its previous state
            parent.button.withDividerVisible(!allowed);
            ErrorDialogs.show(parent.activity, throwable, null);
        }
    }
}
