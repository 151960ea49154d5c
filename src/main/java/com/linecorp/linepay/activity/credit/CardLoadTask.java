/*
 * Background job that fetches the payment options of type CARD_ALL and stores them in the shared
 * CardManager. It then loads the cached payment settings into the activity. Finally it posts
 * either a success runnable or a failure runnable to the UI thread.
 */
package com.linecorp.linepay.activity.credit;

import java.util.List;

import unnamed.CardManager;
import unnamed.CardType;
import unnamed.AccountInfo;
import unnamed.PaymentSettingsCacheUtil;

import unnamed.ServiceLocator;

final class CardLoadTask
        implements Runnable
{

    final ManageCreditCardActivity activity;

    CardLoadTask(ManageCreditCardActivity managecreditcardactivity)
    {
        activity = managecreditcardactivity;
    }

    @Override
    public final void run()
    {
        // Any Throwable from the fetch, the store or the settings load goes to the failure path,
        // so the UI thread gets a failure runnable instead of no notice.
        try
        {
            List<AccountInfo> list = ServiceLocator.getPayment().getPaymentOptions(null, CardType.CARD_ALL);
            // The cards are stored before the UI thread is notified, so the success runnable runs
            // after the new list is in place.
            CardManager.getInstance().setCards(list);
            activity.cardInfo = PaymentSettingsCacheUtil.loadCacheableSettings();
            Runnable successTask = new CardLoadSuccessRunnable(this);
            activity.runOnUiThread(successTask);
            return;
        }
        catch (Throwable throwable)
        {
            Runnable failureTask = new CardLoadFailureRunnable(this, throwable);
            activity.runOnUiThread(failureTask);
            return;
        }
    }
}
