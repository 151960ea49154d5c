/*
 * Advances the registration flow from the name step to the zip code step when the next button is
 * tapped, without checking the entered names itself.
 */
package com.linecorp.linepay.activity.registration;

import android.view.View;

final class InputNameNextClickListener
    implements android.view.View.OnClickListener
{
    final InputNameFragment fragment;

    InputNameNextClickListener(InputNameFragment inputnamefragment)
    {
        fragment = inputnamefragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.activity.showFragment(InputStep.INPUT_ZIPCODE);
    }
}
