/*
 * Handles the end of the asynchronous LINE card form fetch that PayNavigator.launchScheme starts.
 * It closes the waiting dialog the navigator opened. On success it opens card registration with
 * the fetched form data attached; on failure it passes the error to the activity.
 */
package com.linecorp.linepay.util;

import android.content.Intent;
import android.os.Handler;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import unnamed.CardType;
import unnamed.LineCardFormData;

final class LineCardCallback extends AsyncTaskCallback
{
    final PayBaseFragmentActivity activity;

    LineCardCallback(Handler handler, PayBaseFragmentActivity activity)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        LineCardFormData formData = (LineCardFormData)result;
        // Returns before dismissing the dialog or starting anything when the activity has already
        // finished.
        if (this.activity.isActivityFinished())
            return;
        this.activity.dismissPayDialog();
        if (success)
        {
            Intent intent = IntentFactory.createLineCardRegistrationIntent(this.activity, true, CardType.LINECARD);
            intent.putExtra("intent_key_line_card_form_data", formData);
            this.activity.startActivity(intent);
            return;
        }
        this.activity.handleError(error);
    }
}
