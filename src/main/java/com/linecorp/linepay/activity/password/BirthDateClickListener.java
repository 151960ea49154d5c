/*
 * Opens a birth date picker for the fragment. The dialog is created once and stored on the
 * fragment, so later clicks reuse it, and a click while it is showing does nothing. The picked
 * date goes to BirthDateSetListener.
 */
package com.linecorp.linepay.activity.password;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

final class BirthDateClickListener implements android.view.View.OnClickListener {

    final AdditionalAuthIndividualInfoFragment fragment;
    final Context context;

    BirthDateClickListener(AdditionalAuthIndividualInfoFragment individualInfoFragment, Context context) {
        fragment = individualInfoFragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view)
    {
        if (fragment.datePickerDialog == null)
            fragment.datePickerDialog = new DatePickerDialog(context, new BirthDateSetListener(this), 1990, 0, 1);
        if (!fragment.datePickerDialog.isShowing())
            fragment.datePickerDialog.show();
    }
}
