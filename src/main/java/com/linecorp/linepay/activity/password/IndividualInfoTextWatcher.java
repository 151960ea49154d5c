/*
 * Copies the field's text into the fragment's info.name after every edit and rechecks the submit
 * state; the other two callbacks do nothing.
 */
package com.linecorp.linepay.activity.password;

import android.text.Editable;
import android.text.TextWatcher;

final class IndividualInfoTextWatcher implements TextWatcher {

    final AdditionalAuthIndividualInfoFragment fragment;

    IndividualInfoTextWatcher(AdditionalAuthIndividualInfoFragment individualInfoFragment) {
        fragment = individualInfoFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)  {}

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        fragment.info.name = editable.toString();
        fragment.updateSubmitState();
    }
}
