package com.linecorp.linepay.activity.payment;

import android.content.DialogInterface;

/**
 * After the "card not recognised" message closes, the card number field takes the focus so the
 * user can correct it.
 */
final class CardMissingDismissListener implements DialogInterface.OnDismissListener {
    final NonSubcriberPayFragment fragment;

    CardMissingDismissListener(NonSubcriberPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.fragment.cardInputView != null) {
            this.fragment.cardInputView.getCardNumberInput().requestFocus();
        }
    }
}
