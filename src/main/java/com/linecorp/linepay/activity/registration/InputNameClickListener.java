/*
 * Click handler that moves registration to the INPUT_NAME step through the owning fragment's
 * activity; the clicked view is not consulted.
 */
package com.linecorp.linepay.activity.registration;

import android.view.View;

final class InputNameClickListener implements View.OnClickListener
{
    final SelectLineCardFragment fragment;

    InputNameClickListener(final SelectLineCardFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onClick(final View view)
    {
        this.fragment.activity.showFragment(InputStep.INPUT_NAME);
    }
}
