/*
 * Completion handler for a card update on the manage screen. It hides the progress first, then
 * redraws the card list on success or shows the error on failure.
 */
package com.linecorp.linepay.activity.credit;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class CardSyncCallback extends AsyncTaskCallback
{

    final ManageCreditCardActivity activity;

    CardSyncCallback(ManageCreditCardActivity managecreditcardactivity, Handler handler)
    {
        super(handler);
        activity = managecreditcardactivity;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        // The progress is hidden before either branch, so the blocking dialog is cleared on
        // failure too.
        activity.hideProgress();
        if (flag)
        {
            activity.refreshCardList();
            return;
        } else
        {
            activity.showError(throwable);
            return;
        }
    }
}
