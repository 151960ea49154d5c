/*
 * Positive-button handler for the password-locked dialog built by InvalidAppCallback. Through the
 * callback's activity, it opens the password entry screen in PW_LOCKED mode, passing the mode name
 * as a string and the auth token from the fetched result.
 */
package com.linecorp.linepay.activity.common;

import android.content.DialogInterface;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.password.PasswordScreenMode;

import unnamed.PaymentAvailableAuth;

final class PwLockedDialogListener implements DialogInterface.OnClickListener
{
    final InvalidAppCallback owner;
    final PaymentAvailableAuth result;

    PwLockedDialogListener( InvalidAppCallback owner, PaymentAvailableAuth result)
    {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        this.owner.activity.startActivity(IntentFactory.createInputPasswordAuthNoIntent(this.owner.activity, PasswordScreenMode.PW_LOCKED.name(), this.result.authToken));
    }
}
