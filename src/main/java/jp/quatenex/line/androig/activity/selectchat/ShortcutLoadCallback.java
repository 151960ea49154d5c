/*
 * Finishes the asynchronous key lookup for a private-suffix chat. It always dismisses the progress
 * shown by startChatHistory first. When the lookup completed with a result, it goes on to
 * startIntentOrConfirm with the stored intent and flags. An empty result or a FEATURE_RESTRICTED
 * service error shows the not-owner message, and any other failure goes to the shared error
 * dialog.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.app.Activity;
import android.content.Intent;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.AsyncTaskCallback;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ErrorCode;
import unnamed.GroupResult;
import unnamed.ServiceException;

final class ShortcutLoadCallback extends AsyncTaskCallback
{
    final SelectChatPagerAdapterImpl owner;
    final Intent intent;
    /**
     * The caller's showConfirm value.
     */
    final boolean withConfirm;
    /**
     * True when a confirm dialog is needed before opening; passed as the last argument to
     * startIntentOrConfirm.
     */
    final boolean needsConfirm;
    
    ShortcutLoadCallback(SelectChatPagerAdapterImpl adapter, Activity activity, Intent intent, boolean withConfirm, boolean needsConfirm)
    {
        super(activity);
        
        owner = adapter;
        this.intent = intent;
        this.withConfirm = withConfirm;
        this.needsConfirm = needsConfirm;
        
        return;
    }
    
    @Override
    public final void onComplete(boolean complete, Object obj, Throwable t)
    {
        // The cast comes before the success check; on failure obj is not used.
        GroupResult groupresult = (GroupResult)obj;
        owner.host.activityHelper.dismissProgress();
        
        if (complete)
        {
            if (groupresult != null)
            {
                owner.startIntentOrConfirm(intent, withConfirm, needsConfirm);
                return;
            }
            else
            {
                owner.host.activityHelper.showMessage(owner.host.getResources().getString(R.string.privacy_setting_error_not_owner));
                return;
            }
        }
        
        if ((t instanceof ServiceException) && (((ServiceException)t).code == ErrorCode.FEATURE_RESTRICTED))
        {
            owner.host.activityHelper.showMessage(owner.host.getResources().getString(R.string.privacy_setting_error_not_owner));
            return;
        }
        ErrorDialogs.showError(owner.activity, t, null);
    }
}
