package com.linecorp.linepay.activity.password;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the area field of the middle input into the individual info and refreshes the submit button.
 */
final class MiddlePrimaryTextWatcher implements TextWatcher
{
    final AdditionalAuthIndividualInfoFragment fragment;

    MiddlePrimaryTextWatcher(AdditionalAuthIndividualInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        fragment.info.area = editable.toString();
        fragment.updateSubmitState();
    }
}
