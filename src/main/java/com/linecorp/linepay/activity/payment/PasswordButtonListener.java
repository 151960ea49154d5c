package com.linecorp.linepay.activity.payment;

import android.view.View;

import com.linecorp.linepay.IntentFactory;

/**
 * The password button of the agreement area opens the create-password screen. It is started from
 * the activity with request code 100, so NonSubscriberPaymentActivity.onActivityResult receives the
 * encrypted password and hands it back to the fragment.
 */
final class PasswordButtonListener implements View.OnClickListener {
    final NonSubcriberPayFragment fragment;

    PasswordButtonListener(NonSubcriberPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.activity != null) {
            this.fragment.activity.startActivityForResult(IntentFactory.createCreatePasswordIntent(this.fragment.activity), 100);
        }
    }
}
