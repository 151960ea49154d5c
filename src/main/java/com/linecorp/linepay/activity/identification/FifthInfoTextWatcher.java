/*
 * Keeps the activity's first name in step with its input field.
 */
package com.linecorp.linepay.activity.identification;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the fifth text field into identificationInfo.firstName on every edit and rechecks the
 * done button.
 */
final class FifthInfoTextWatcher
    implements TextWatcher
{

    FifthInfoTextWatcher(IdentificationActivity identificationactivity)
    {
        super();
        activity = identificationactivity;
    }

    public final void afterTextChanged(Editable editable)
    {
        // Fires after every change, including text set in code. editable.toString() gives an empty
        // string, not null, for a cleared field, and the value is stored before updateDoneButton
        // reads it.
        activity.identificationInfo.firstName = editable.toString();
        activity.updateDoneButton();
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    final IdentificationActivity activity;
}
