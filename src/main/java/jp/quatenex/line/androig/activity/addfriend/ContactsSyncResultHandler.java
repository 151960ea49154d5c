/*
 * Receives results of contact operations from the add-friend screen: both outcomes first dismiss
 * the progress dialog, then success refreshes the list for ADD_CONTACT and error shows an error
 * dialog.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

/**
 * 友だち追加処理の結果受け取りハンドラ
 */
final class ContactsSyncResultHandler extends WeakHandlerOperationCallback
{
    final AddfriendActivity activity;

    ContactsSyncResultHandler(final AddfriendActivity activity, final Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onSuccessPosted(final AbstractReceiveOperation result)
    {
        // Dismissing before the null checks closes the dialog even for a result with no op type.
        activity.dismissProgressDialog();

        if (result == null || result.getOpType() == null)
        {
            return;
        }

        // Only ADD_CONTACT has an effect; other op types are ignored.
        switch (result.getOpType())
        {
            case ADD_CONTACT:
                activity.recommendAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onErrorPosted(final AbstractReceiveOperation result, final Throwable e)
    {
        activity.dismissProgressDialog();
        ErrorDialogs.showError(activity.context, e, null);
    }
}
