/*
 * Completion handler for card removal. It hides the progress dialog and, on success, redraws the
 * list if no cards remain or reloads the cards from the server otherwise.
 */
package com.linecorp.linepay.activity.credit;

import android.os.Handler;

import unnamed.CardManager;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class CardRefreshCallback extends AsyncTaskCallback
{

    final ManageCreditCardActivity activity;

    CardRefreshCallback(ManageCreditCardActivity managecreditcardactivity, Handler handler)
    {
        super(handler);
        activity = managecreditcardactivity;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        activity.hideProgress();
        // On failure the progress is hidden and nothing else happens; no error is shown.
        if (flag)
        {
            // When no cards remain, the list is only redrawn locally; otherwise the full list is
            // fetched again.
            if (CardManager.getInstance().getCardCount() == 0)
            {
                activity.refreshCardList();
                return;
            } else
            {
                activity.refreshCardsFromServer();
                return;
            }
        } else
        {
            return;
        }
    }
}
