package com.linecorp.linepay.activity.payment.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shared by the card number, expiry and CVC fields: every edit is reported to the view's listener.
 */
final class InputTextWatcher implements TextWatcher
{
    final CreditCardManualInputView view;

    InputTextWatcher(CreditCardManualInputView view)
    {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        if (view.eventListener != null)
        {
            view.eventListener.onInputChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
