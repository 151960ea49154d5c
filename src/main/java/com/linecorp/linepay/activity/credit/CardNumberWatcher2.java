/*
 * Text watcher that re-evaluates the edit screen's button state after every change to the watched
 * text; the before-change and during-change callbacks do nothing.
 */
package com.linecorp.linepay.activity.credit;

import android.text.Editable;
import android.text.TextWatcher;

final class CardNumberWatcher2
        implements TextWatcher
{

    final EditCreditCardActivity activity;

    private CardNumberWatcher2(EditCreditCardActivity editcreditcardactivity)
    {
        super();
        activity = editcreditcardactivity;
    }

    CardNumberWatcher2(EditCreditCardActivity editcreditcardactivity, byte byte0)
    {
        this(editcreditcardactivity);
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // This runs after the edit is applied, so updateButtonState sees the final text, including
        // any changes made by input filters.
        activity.updateButtonState();
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
