/*
 * Reports the outcome of a desktop login call as a dialog on DesktopLoginActivity. On completion
 * it shows a fixed dialog whose click finishes the activity, and on error it shows an error dialog
 * built from the throwable. Both are skipped while the activity is closing or when the callback
 * was created with the suppress flag. Anything passed to onResult is ignored.
 */
package jp.quatenex.line.androig.activity.multidevice;

import unnamed.SyncCallback;

import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.ActivityFinishOnDialogClick;

final class DesktopLoginCallback implements SyncCallback
{
    final DesktopLoginActivity activity;
    final boolean suppressed;

    DesktopLoginCallback(DesktopLoginActivity desktopactivity, boolean flag)
    {
        activity = desktopactivity;
        suppressed = flag;
    }

    @Override
    public final void onComplete()
    {
        if(!activity.isClosing() && !suppressed)
        {
        	activity.getEventBus();
        	DialogUtils.createDialog(activity, 2131167201, 2131166539, new ActivityFinishOnDialogClick(activity));
        }
    }

    public final void onResult(Object obj)
    {
    }
    
    @Override
    public final void onError(Throwable t)
    {
        if(activity.isClosing() || suppressed)
        {
        } else
        {
        	activity.getEventBus();
        	ErrorDialogs.createErrorDialog(activity, t, null);
        }
    }
}
