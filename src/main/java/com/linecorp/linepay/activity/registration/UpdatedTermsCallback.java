/*
 * Completion callback for the agreement change sent by UpdatedTermsPresenterListener. On success
 * it resumes a pending scheme or opens the main pay screen, then finishes the terms activity. On
 * failure it calls setAgreementsEnabled(false) and shows the error.
 */
package com.linecorp.linepay.activity.registration;

import android.os.Handler;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.ActivityScreen;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class UpdatedTermsCallback extends AsyncTaskCallback
{
    final UpdatedTermsPresenterListener owner;

    UpdatedTermsCallback(UpdatedTermsPresenterListener updatedtermspresenterlistener, Handler handler)
    {
        super(handler);
        owner = updatedtermspresenterlistener;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        owner.activity.dismissProgress();
        if(flag)
        {
            UpdatedTermsActivity updatedtermsactivity = owner.activity;
            if(!PaySchemeServiceActivity.handlePendingScheme(updatedtermsactivity))
                updatedtermsactivity.startActivity(IntentFactory.createPaySchemeServiceIntent(updatedtermsactivity, ActivityScreen.MAIN));
            owner.activity.finish();
            return;
        } else
        {
            // This undoes the setAgreementsEnabled(true) call made before the request was sent.
            owner.activity.view.setAgreementsEnabled(false);
            owner.activity.showError(throwable);
            return;
        }
    }
}
