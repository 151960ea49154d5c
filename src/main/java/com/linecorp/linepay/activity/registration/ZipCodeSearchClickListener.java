/*
 * Submits the zip code currently typed in the input to the fragment's search when the button is
 * tapped.
 */
package com.linecorp.linepay.activity.registration;

import android.view.View;

final class ZipCodeSearchClickListener
    implements android.view.View.OnClickListener
{
    final InputZipCodeFragment fragment;

    ZipCodeSearchClickListener(InputZipCodeFragment inputzipcodefragment)
    {
        fragment = inputzipcodefragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.submitZipCode(fragment.zipCodeInput.getText().toString());
    }
}
