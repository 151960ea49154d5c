/*
 * Text watcher that copies the field's text into the fragment's info.street after each edit and
 * then has the fragment recheck whether it can be submitted.
 */
package com.linecorp.linepay.activity.password;

import android.text.Editable;
import android.text.TextWatcher;

final class FieldWatcherD implements TextWatcher {
    final AdditionalAuthIndividualInfoFragment fragment;

    FieldWatcherD(AdditionalAuthIndividualInfoFragment AdditionalAuthIndividualInfoFragment) {
        this.fragment = AdditionalAuthIndividualInfoFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The whole current text is copied each time, so a cleared field stores an empty string
        // rather than keeping the old value.
        this.fragment.info.street = editable.toString();
        this.fragment.updateSubmitState();
    }
}
