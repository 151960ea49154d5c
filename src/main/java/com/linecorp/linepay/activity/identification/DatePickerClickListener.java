/*
 * Opens the activity's date picker on a click, creating one dialog and reusing it on later clicks.
 */
package com.linecorp.linepay.activity.identification;

import android.app.DatePickerDialog;
import android.view.View;

final class DatePickerClickListener
    implements android.view.View.OnClickListener
{

    DatePickerClickListener(IdentificationActivity identificationactivity)
    {
        super();
        activity = identificationactivity;
    }

    public final void onClick(View view)
    {
        // Built once with DateSetListener and a starting date of 1 January 1990, because
        // DatePickerDialog months count from zero.
        if(activity.datePickerDialog == null)
            activity.datePickerDialog = new DatePickerDialog(activity, new DateSetListener(this), 1990, 0, 1);
        // A tap while the dialog is open does not show it again.
        if(!activity.datePickerDialog.isShowing())
            activity.datePickerDialog.show();
    }

    final IdentificationActivity activity;
}
