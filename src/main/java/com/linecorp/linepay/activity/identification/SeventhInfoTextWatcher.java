/*
 * Keeps the activity's first-name kana in step with its input field.
 */
package com.linecorp.linepay.activity.identification;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the seventh text field into identificationInfo.firstNameKana on every edit and rechecks
 * the done button.
 */
final class SeventhInfoTextWatcher
    implements TextWatcher
{

    SeventhInfoTextWatcher(IdentificationActivity identificationactivity)
    {
        super();
        activity = identificationactivity;
    }

    public final void afterTextChanged(Editable editable)
    {
        // Runs after each edit and after text set in code; a cleared field stores an empty string.
        // The field is updated before updateDoneButton so its check sees the new value.
        activity.identificationInfo.firstNameKana = editable.toString();
        activity.updateDoneButton();
    }

    /**
     * The two other callbacks do nothing.
     */
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    final IdentificationActivity activity;
}
