/*
 * Progress task that calls AddFriendUriHandler.consumePendingUrl and then shows a dialog. Through
 * MyQrCodeClickListener, that dialog's positive button opens the user's QR code screen.
 */
package jp.quatenex.line.androig.activity.setting.view;

import android.content.Context;

import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ActivityHelper;
import jp.quatenex.line.androig.util.ProgressTask;

import unnamed.AddFriendUriHandler;

public final class QrCodeCheckTask extends ProgressTask<ActivityHelper>
{
    final Context context;

    public QrCodeCheckTask(Context context1, ActivityHelper activityhelper)
    {
        super(activityhelper);
        context = context1;
    }

    @Override
    protected final boolean runTask() throws Exception
    {
        // Issues a new QR ticket. Always true unless that throws; any exception reaches the caller.
        boolean flag = true;
        try
        {
            AddFriendUriHandler.consumePendingUrl();
        }
        catch (Exception exception)
        {
            throw exception;
        }
        return flag;
    }

    /**
     * Builds the dialog from string resources, with a context-bound MyQrCodeClickListener on the
     * positive button and no listener on the negative one. The final true is passed straight to
     * DialogUtils.show.
     */
    @Override
    protected final void afterTask()
    {
        DialogUtils.show(context, null, context.getString(2131167623), Integer.valueOf(2131168907), new MyQrCodeClickListener(context), Integer.valueOf(2131166475), null, true);
    }
}
