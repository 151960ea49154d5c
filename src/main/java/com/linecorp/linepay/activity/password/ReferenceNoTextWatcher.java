/*
 * After every edit of the field, asks the fragment to recheck its submit state; the text is not
 * copied here, and the other two callbacks do nothing.
 */
package com.linecorp.linepay.activity.password;

import android.text.Editable;
import android.text.TextWatcher;

final class ReferenceNoTextWatcher implements TextWatcher {

    final AdditionalAuthReferenceNoFragment fragment;

    ReferenceNoTextWatcher(AdditionalAuthReferenceNoFragment referenceNoFragment) {
        fragment = referenceNoFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {}

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        fragment.updateSubmitState();
    }
}
