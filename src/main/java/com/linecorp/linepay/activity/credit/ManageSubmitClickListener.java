/*
 * Click handler that saves the edited card nickname, the same action the keyboard's done key
 * triggers through ManageEditorActionListener.
 */
package com.linecorp.linepay.activity.credit;

import android.view.View;

final class ManageSubmitClickListener
        implements android.view.View.OnClickListener
{

    final ManageCreditCardActivity activity;

    ManageSubmitClickListener(ManageCreditCardActivity managecreditcardactivity)
    {
        activity = managecreditcardactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.saveNickname();
    }
}
