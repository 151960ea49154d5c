/*
 * Enables the submit button only while the input holds at least two characters and disables it
 * otherwise, reacting after each change and ignoring the other two callbacks.
 */
package com.linecorp.linepay.activity.payment.code;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

final class ManualInputTextWatcher implements TextWatcher {
    final CodeManualInputActivity activity;
    final Button button;

    ManualInputTextWatcher(CodeManualInputActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // An empty field or one character keeps the button disabled; two or more characters enable
        // it.
        if (2 <= s.length()) {
            this.button.setEnabled(true);
        } else {
            this.button.setEnabled(false);
        }
    }
}
