/*
 * Decides where a finished deposit goes once its dialog is dismissed, based on the redirect page
 * the deposit screen was started with.
 */
package com.linecorp.linepay.activity.bank;

import android.content.DialogInterface;
import android.content.Intent;

import com.linecorp.linepay.IntentFactory;

import unnamed.PaymentType;

final class DismissRedirectListener implements DialogInterface.OnDismissListener
{
    final BankDepositActivity activity;
    
    DismissRedirectListener(final BankDepositActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final PaymentType paymentType = (PaymentType)this.activity.getIntent().getSerializableExtra("intent_key_redirect_page");
        // For a payment or my-code payment redirect, the screen reports result -1 to the activity
        // that started it and closes. A missing extra reads as null and falls through to the
        // main-screen branch.
        if (paymentType == PaymentType.PAYMENT || paymentType == PaymentType.MY_CODE_PAYMENT) {
            this.activity.setResult(-1);
            this.activity.finish();
            return;
        }
        final Intent linePayMainIntent = IntentFactory.createLinePayMainIntent(this.activity);
        // In every other case the main screen is opened with fixed launch flags, and this screen
        // is not finished here.
        linePayMainIntent.setFlags(603979776);
        this.activity.startActivity(linePayMainIntent);
    }
}
