/*
 * Rechecks the registration form's submit button after every text change; the other two callbacks
 * do nothing. CardNumberWatcher extends this class and calls super, so the card number field gets
 * the same check.
 */
package com.linecorp.linepay.activity.credit;

import android.text.Editable;
import android.text.TextWatcher;

class TextChangeWatcher
    implements TextWatcher
{
    final RegisterCreditCardActivity activity;

    private TextChangeWatcher(RegisterCreditCardActivity cardactivity)
    {
        activity = cardactivity;
    }

    /**
     * The byte argument is ignored; it only selects this package-visible constructor.
     */
    TextChangeWatcher(RegisterCreditCardActivity cardactivity, byte marker)
    {
        this(cardactivity);
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) { }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) { }

    @Override
    public void afterTextChanged(Editable editable)
    {
        activity.updateSubmitButton();
    }

}
