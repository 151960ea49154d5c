/*
 * Refreshes ChargeActivity's button state after every edit of the watched text field. Only
 * afterTextChanged does anything; the other two TextWatcher hooks are empty.
 */
package com.linecorp.linepay.activity.charge;

import android.text.Editable;
import android.text.TextWatcher;

final class ChargeTextWatcher
    implements TextWatcher
{
    ChargeTextWatcher(ChargeActivity chargeactivity)
    {
        activity = chargeactivity;
    }

    final ChargeActivity activity;

    public final void afterTextChanged(Editable editable)
    {
        activity.updateButtonState();
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
