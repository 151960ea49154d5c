/*
 * Runs off the UI thread to fill the card fragment's card validation rules from cached settings
 * and its card types from the payment service. It then posts a UI runnable that hides progress.
 * Any throwable is posted to the UI thread as a DeferredErrorTask instead.
 */
package com.linecorp.linepay.activity.password;

import unnamed.AuthConfig;
import unnamed.PaymentSettingsCacheUtil;
import unnamed.ServiceLocator;

final class CardInfoLoadRunnable
    implements Runnable
{
    final AdditionalAuthCardFragment fragment;

    CardInfoLoadRunnable(AdditionalAuthCardFragment additionalauthcardfragment)
    {
        fragment = additionalauthcardfragment;
    }

    @Override
    public final void run()
    {
        try
        {
            AuthConfig authconfig = PaymentSettingsCacheUtil.loadCacheableSettings();
            // The fields are written on this worker thread. If getCardTypes throws, cards keeps
            // the new rules while cardTypes keeps its old value.
            fragment.cards = authconfig.cardValidationRules;
            fragment.cardTypes = ServiceLocator.getPayment().getCardTypes();
            fragment.activity.runOnUiThread(new CardInfoUiRunnable(this));
            return;
        }
        catch (Throwable throwable)
        {
            fragment.activity.runOnUiThread(new DeferredErrorTask(this, throwable));
            return;
        }
    }
}
