/*
 * A date picker dialog that holds the picked day between two bounds in epoch milliseconds. Both
 * bounds start at the extremes of long, so nothing is clamped until setMinDate or setMaxDate is
 * called, and either may be set on its own. Each change the picker reports is clamped: a day
 * outside the bounds makes the picker jump to the nearest bound and does not reach the base
 * dialog.
 */
package com.linecorp.linepay.activity.setting;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * A date picker dialog that keeps the chosen day between a minimum and a maximum date, for
 * platforms whose picker cannot limit itself.
 */
final class LimitedDatePickerDialog extends DatePickerDialog
{
    private long minDate = Long.MIN_VALUE;
    private long maxDate = Long.MAX_VALUE;

    LimitedDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth)
    {
        super(context, listener, year, month, dayOfMonth);
    }

    final void setMinDate(long minDate)
    {
        this.minDate = minDate;
    }

    final void setMaxDate(long maxDate)
    {
        this.maxDate = maxDate;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        long time = calendar.getTimeInMillis();
        // The day is compared using the current time of day, since Calendar.getInstance keeps it.
        // Example: with the minimum on the 10th and the user turning to the 5th, clamped is the
        // minimum, so the picker is moved back to the 10th.
        long clamped = Math.max(minDate, Math.min(maxDate, time));
        if (clamped != time) {
            calendar.setTimeInMillis(clamped);
            view.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            return;
        }
        // Only a day inside the bounds reaches the base dialog's own handling.
        super.onDateChanged(view, year, month, dayOfMonth);
    }
}
