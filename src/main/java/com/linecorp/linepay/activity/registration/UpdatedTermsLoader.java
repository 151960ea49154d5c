/*
 * Background job that fetches the updated terms, loads the cached settings if the activity has
 * none, and hands the result or any throwable to the UI thread through runOnUiThread. The saved
 * bundle is kept for UpdatedTermsLoadedTask to restore agreement checks.
 */
package com.linecorp.linepay.activity.registration;

import android.os.Bundle;

import unnamed.PaymentSettingsCacheUtil;
import unnamed.ServiceLocator;
import unnamed.UpdatedTermsInfo;

final class UpdatedTermsLoader
    implements Runnable
{
    final UpdatedTermsActivity activity;
    final Bundle bundle;

    UpdatedTermsLoader(UpdatedTermsActivity updatedtermsactivity, Bundle savedBundle)
    {
        activity = updatedtermsactivity;
        bundle = savedBundle;
    }

    @Override
    public final void run()
    {
        try
        {
            UpdatedTermsInfo termsInfo = ServiceLocator.getPayment().getUpdatedTerms();
            if(activity.cacheableSettings == null)
                activity.cacheableSettings = PaymentSettingsCacheUtil.loadCacheableSettings();
            activity.runOnUiThread(new UpdatedTermsLoadedTask(this, termsInfo));
            return;
        }
        catch(Throwable throwable)
        {
            activity.runOnUiThread(new UpdatedTermsErrorTask(this, throwable));
        }
    }
}
