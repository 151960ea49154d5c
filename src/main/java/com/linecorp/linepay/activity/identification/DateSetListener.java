package com.linecorp.linepay.activity.identification;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Stores the picked day as the birth date (midnight local time, in milliseconds) and refreshes the
 * rows and the done button.
 */
final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerClickListener owner;

    DateSetListener(DatePickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        IdentificationActivity activity = this.owner.activity;
        activity.identificationInfo.birthDate = calendar.getTimeInMillis();
        activity.updateDoneButton();
    }
}
