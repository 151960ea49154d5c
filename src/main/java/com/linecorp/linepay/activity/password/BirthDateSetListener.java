/*
 * Stores the picked date on the fragment's info as epoch milliseconds, writes it into bottomInput
 * as yyyy.MM.dd and then rechecks whether submitting is allowed.
 */
package com.linecorp.linepay.activity.password;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final class BirthDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {

    final BirthDateClickListener parent;

    BirthDateSetListener(BirthDateClickListener birthDateClickListener)
    {
        parent = birthDateClickListener;
    }

    @Override
    public final void onDateSet(DatePicker view, int i, int j, int k)
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance keeps the current time of day, so birthDate carries that time as
        // well. The month j is zero-based while MM prints it one-based, so j = 4 shows as 05.
        calendar.set(i, j, k);
        parent.fragment.info.birthDate = calendar.getTimeInMillis();
        String s = (new SimpleDateFormat("yyyy.MM.dd")).format(new Date(parent.fragment.info.birthDate));
        parent.fragment.bottomInput.setText(s);
        parent.fragment.updateSubmitState();
    }
}
