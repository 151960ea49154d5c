/*
 * Mirrors the three address fields into the registration activity after every edit, then asks the
 * fragment to re-evaluate its next button.
 */
package com.linecorp.linepay.activity.registration;

import android.text.Editable;
import android.text.TextWatcher;

final class AddressTextWatcher
    implements TextWatcher
{
    final InputAddressFragment fragment;

    AddressTextWatcher(InputAddressFragment inputaddressfragment)
    {
        fragment = inputaddressfragment;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        fragment.activity.setState(fragment.topInput.getEditText().getText().toString());
        fragment.activity.setAddress1(fragment.middleInput.getEditText().getText().toString());
        fragment.activity.setAddress2(fragment.bottomInput.getEditText().getText().toString());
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
