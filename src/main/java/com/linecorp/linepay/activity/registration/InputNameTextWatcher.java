/*
 * Copies both name fields into the registration activity after any edit, then asks the fragment to
 * refresh its next button.
 */
package com.linecorp.linepay.activity.registration;

import android.text.Editable;
import android.text.TextWatcher;

final class InputNameTextWatcher
    implements TextWatcher
{
    final InputNameFragment fragment;

    InputNameTextWatcher(InputNameFragment inputnamefragment)
    {
        fragment = inputnamefragment;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Both names are rewritten on a change to either field, so editing the first name also
        // re-saves the current last name.
        fragment.activity.setFirstName(fragment.firstNameInput.getText().toString());
        fragment.activity.setLastName(fragment.lastNameInput.getText().toString());
        fragment.updateNextButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
