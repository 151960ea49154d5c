/*
 * A text watcher that keeps MyInfoView's registration info in step with one input field and
 * refreshes the save button after each edit.
 */
package com.linecorp.linepay.activity.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Copies an edited registration field into the registration info and refreshes the save button.
 */
final class RegistrationInputChecker implements TextWatcher
{
    final MyInfoView view;
    final View input;

    RegistrationInputChecker(MyInfoView view, View input)
    {
        this.view = view;
        this.input = input;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    /**
     * The value is copied into the registration info before updateSaveButton runs, so the button
     * is judged on the new text.
     */
    @Override
    public final void afterTextChanged(Editable s)
    {
        MyInfoView.updateRegistrationInfo(view, input);
        view.updateSaveButton();
    }
}
