package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

import com.linecorp.linepay.IntentFactory;

import unnamed.PaymentAvailableAuth;

/**
 * Positive button of the TTS dialog. It opens the auth-number input in NORMAL mode using the
 * result's authToken, then resets the password input. The current activity stays open, unlike in
 * the additional-auth listeners.
 */
final class TtsAuthRetryClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final PasswordAuthCallback parent;
    final PaymentAvailableAuth authResult;

    TtsAuthRetryClickListener(PasswordAuthCallback passwordauthcallback, PaymentAvailableAuth paymentavailableauth)
    {
        parent = passwordauthcallback;
        authResult = paymentavailableauth;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The context captured by the callback is used to build the intent, while the activity
        // performs the start.
        parent.activity.startActivity(IntentFactory.createInputPasswordAuthNoIntent(parent.context, PasswordScreenMode.NORMAL.name(), authResult.authToken));
        parent.activity.resetInput();
    }
}
