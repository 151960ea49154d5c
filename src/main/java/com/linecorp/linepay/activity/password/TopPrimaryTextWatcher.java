package com.linecorp.linepay.activity.password;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the first name field of the top input into the individual info and refreshes the submit button.
 */
final class TopPrimaryTextWatcher implements TextWatcher
{
    final AdditionalAuthIndividualInfoFragment fragment;

    TopPrimaryTextWatcher(AdditionalAuthIndividualInfoFragment fragment)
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
        fragment.info.primaryName = editable.toString();
        fragment.updateSubmitState();
    }
}
