/*
 * Keeps the activity's postal code in step with the zip code input and enables the next button
 * only while the input has text.
 */
package com.linecorp.linepay.activity.registration;

import android.text.Editable;
import android.text.TextWatcher;

import com.linecorp.linepay.util.TextContentsUtil;

final class ZipCodeTextWatcher
    implements TextWatcher
{
    final InputZipCodeFragment fragment;

    ZipCodeTextWatcher(InputZipCodeFragment inputzipcodefragment)
    {
        fragment = inputzipcodefragment;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Saved on every edit, so clearing the field also stores an empty code in the activity.
        fragment.activity.setPostalCode(fragment.zipCodeInput.getText().toString());
        fragment.nextButton.setEnabled(TextContentsUtil.hasText(fragment.zipCodeInput));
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
