/*
 * Keeps the done button of InputPasswordAuthNoActivity enabled only while the watched field holds
 * non-empty text.
 */
package com.linecorp.linepay.activity.password;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.StringUtils;

final class ButtonEnableWatcher
    implements TextWatcher
{
    final InputPasswordAuthNoActivity activity;

    ButtonEnableWatcher(final InputPasswordAuthNoActivity inputpasswordauthnoactivity)
    {
        activity = inputpasswordauthnoactivity;
    }

    @Override
    public final void afterTextChanged(final Editable editable)
    {
        // Recomputed from the whole text after every edit rather than from the change ranges,
        // which is why the other two hooks stay empty.
        activity.doneButton.setEnabled(StringUtils.isNotEmpty(editable.toString()));
    }

    @Override
    public final void beforeTextChanged(final CharSequence charsequence, final int i, final int j, final int k)
    {
    }

    @Override
    public final void onTextChanged(final CharSequence charsequence, final int i, final int j, final int k)
    {
    }
}
