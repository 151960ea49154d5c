package com.linecorp.linepay.activity.setting;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * The first pick when no range was given: the day becomes the start, and today the end when the
 * range stays within six months.
 */
final class InitialDateSetListener implements DatePickerDialog.OnDateSetListener
{
    final DatePickerActivity activity;

    InitialDateSetListener(DatePickerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        long start = DatePickerActivity.toTimeInMillis(true, year, month, dayOfMonth);
        Calendar today = Calendar.getInstance();
        long end = DatePickerActivity.toTimeInMillis(false, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        activity.startTime = start;
        if (DatePickerActivity.isWithinSixMonths(activity, start, end)) {
            activity.endTime = end;
        }
        activity.initViews();
    }
}
