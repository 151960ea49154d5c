package com.linecorp.linepay.activity.setting;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Takes the picked day as the start of the range (its first moment), unless the range would then be
 * longer than six months.
 */
final class StartDateSetListener implements DatePickerDialog.OnDateSetListener
{
    final DatePickerActivity activity;

    StartDateSetListener(DatePickerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        long time = DatePickerActivity.toTimeInMillis(true, year, month, dayOfMonth);
        if (activity.endTime != 0L && !DatePickerActivity.isWithinSixMonths(activity, time, activity.endTime)) {
            return;
        }
        activity.startTime = time;
        // initViews shows both dates again and updates the confirm button
        activity.initViews();
    }
}
