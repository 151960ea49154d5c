package com.linecorp.linepay.activity.setting;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Takes the picked day as the end of the range (its last moment), unless the range would then be
 * longer than six months.
 */
final class EndDateSetListener implements DatePickerDialog.OnDateSetListener
{
    final DatePickerActivity activity;

    EndDateSetListener(DatePickerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        long time = DatePickerActivity.toTimeInMillis(false, year, month, dayOfMonth);
        if (activity.startTime != 0L && !DatePickerActivity.isWithinSixMonths(activity, activity.startTime, time)) {
            return;
        }
        activity.endTime = time;
        // initViews shows both dates again and updates the confirm button
        activity.initViews();
    }
}
