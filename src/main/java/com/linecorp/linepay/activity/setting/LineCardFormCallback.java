/*
 * Finishes the registration-form fetch that LPDataLineCardClickListener starts; the result is
 * delivered through the handler given to the base callback. Unless the activity is finishing or
 * destroyed, it removes the progress and then either opens the registration screen with the form
 * data or passes the error to the activity.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Intent;
import android.os.Handler;

import com.linecorp.linepay.IntentFactory;

import unnamed.CardType;
import unnamed.LineCardFormData;

/**
 * let the user register LINE card.<br>
 */
final class LineCardFormCallback extends jp.quatenex.line.androig.util.AsyncTaskCallback 
{
    final LPDataLineCardClickListener listener;

    LineCardFormCallback(LPDataLineCardClickListener listener, Handler handler)
    {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onComplete(boolean success, Object data, Throwable error)
    {
        // The cast runs before success is checked, so the data must be a LineCardFormData or null
        // even when the fetch fails.
        LineCardFormData formData = (LineCardFormData)data;
        
        // Skips all UI work if the activity is finishing or already destroyed by the time the
        // result arrives.
        if (!listener.fragment.activity.isFinishingOrDestroyed())
        {
            listener.fragment.activity.dismissProgress();
            if (success)
            {
                Intent intent = IntentFactory.createLineCardRegistrationIntent(listener.fragment.activity, true, CardType.LINECARD);
                intent.putExtra("intent_key_line_card_form_data", formData);
                // Started from the fragment with request code 100, so the registration result goes
                // to the fragment.
                listener.fragment.startActivityForResult(intent, 100);
            }
            else
            {
                listener.fragment.activity.handleError(error);
            }
        }
    }
}
