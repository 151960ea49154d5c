package jp.quatenex.line.androig.channel.plugin;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import org.apache.cordova.CallbackContext;

import java.util.Calendar;
import java.util.Locale;

/**
 * Lets the user pick a date for the channel page (on the UI thread). Dates are "yyyy-MM-dd"; the
 * picker starts at the given date (today when none) and is limited to the given minimum and
 * maximum when set. The page gets the picked date, or an error when the picker is cancelled.
 */
final class DatePickerTask implements Runnable {

    private final NativeUI plugin;

    private final String minDate;

    private final CallbackContext callbackContext;

    private final String date;

    private final String maxDate;

    DatePickerTask(NativeUI plugin, String minDate, CallbackContext callbackContext, String date, String maxDate) {
        this.plugin = plugin;
        this.minDate = minDate;
        this.callbackContext = callbackContext;
        this.date = date;
        this.maxDate = maxDate;
    }

    @Override
    public void run() {
        Activity activity = plugin.cordova.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Calendar start = Calendar.getInstance();
        long startMillis = NativeUI.parseDateToMillis(date);
        if (startMillis > 0) {
            start.setTimeInMillis(startMillis);
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                callbackContext.success(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        long min = NativeUI.parseDateToMillis(minDate);
        if (min > 0) {
            dialog.getDatePicker().setMinDate(min);
        }
        long max = NativeUI.parseDateToMillis(maxDate);
        if (max > 0) {
            dialog.getDatePicker().setMaxDate(max);
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                callbackContext.error("cancelled");
            }
        });
        dialog.show();
    }
}
