/*
 * Moves focus to the amount field, places the cursor after its text and asks for the soft
 * keyboard; nothing happens while the field is missing or disabled.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A tap on the currency unit next to the amount starts editing the amount.
 */
final class UnitTextClickListener implements View.OnClickListener
{
    final MoneyInputView view;

    UnitTextClickListener(MoneyInputView view)
    {
        this.view = view;
    }

    @Override
    public final void onClick(View v)
    {
        if (view.amount == null || !view.amount.isEnabled()) {
            return;
        }
        view.amount.requestFocus();
        // A selection at the text length puts the cursor at the end, for example position 4 after
        // "1200", so typing appends.
        view.amount.setSelection(view.amount.getText().length());
        InputMethodManager keyboard = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(view.amount, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
