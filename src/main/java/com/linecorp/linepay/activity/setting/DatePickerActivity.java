/*
 * Screen for picking a history date range. It reads start and end times in milliseconds from
 * intent extras, where 0 means unset, shows them as text, and lets the user change each one in a
 * date dialog bounded by the other. The confirm view is enabled only when both dates show text,
 * and confirming returns both times with RESULT_OK under the same extra keys it read. The static
 * helpers build day-boundary times and check that a range spans at most six months.
 */
package com.linecorp.linepay.activity.setting;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.DateFormatUtil;

import java.util.Calendar;

public class DatePickerActivity extends PayBaseFragmentActivity implements View.OnClickListener {
    TextView startDateView;
    TextView endDateView;
    private TextView confirmView;
    /**
     * Start and end of the range in milliseconds; 0 means not chosen yet and makes the pickers
     * fall back to defaults.
     */
    long startTime;
    long endTime;

    public DatePickerActivity() {
        this.startTime = 0L;
        this.endTime = 0L;
    }

    // Time of the given day at 00:00:00.000 when startOfDay is set, otherwise at 23:59:59.999.
    static long toTimeInMillis(boolean startOfDay, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month is zero-based as
        // Calendar expects, the same form DatePickerDialog reports, and the result is in the
        // default time zone.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        if(startOfDay) {
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
        } else {
            calendar.set(11, 23);
            calendar.set(12, 59);
            calendar.set(13, 59);
            calendar.set(14, 999);
        }
        return calendar.getTimeInMillis();
    }

    // Shows a toast and returns false when the start lies more than six months before the end.
    static boolean isWithinSixMonths(DatePickerActivity activity, long startTime, long endTime) {
        boolean valid = false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endTime);
        // Field 2 is MONTH; Calendar.add clamps the day, so an end on the 31st moves back to the
        // last day of a shorter month.
        calendar.add(2, -6);
        // The cutoff is the end moved back six months: a start one millisecond before it gives a
        // positive difference and fails, and a start equal to it gives 0 and passes.
        if(calendar.getTimeInMillis() - startTime > 0L) {
            Toast.makeText(activity, activity.getString(2131168205), Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        // A missing extra reads as 0, the same as unset.
        this.startTime = intent.getLongExtra("intent_key_long_start_time", 0L);
        this.endTime = intent.getLongExtra("intent_key_long_end_time", 0L);
        this.initViews();
        // With no range given at all, the first picker opens at once, starting on today and
        // limited to the last five years up to now.
        if(startTime == 0L && endTime == 0L) {
        	this.showDatePicker(startTime, getDefaultStartTime(), getDefaultEndTime(), new InitialDateSetListener(this));
        }

    }

    @Override
    public final View createContentView() {
        return this.inflateContentView(2130903726);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        this.setHeaderTitle(2131168207);
        this.startDateView = (TextView)this.findViewById(2131692103);
        this.startDateView.setOnClickListener(this);
        this.endDateView = (TextView)this.findViewById(2131692104);
        this.endDateView.setOnClickListener(this);
        this.confirmView = (TextView)this.findViewById(2131692105);
        this.confirmView.setOnClickListener(this);
        // Checked once here; setDateText checks again after it writes each non-zero date, so
        // confirm becomes enabled once both texts are present.
        this.updateConfirmEnabled();
        this.setDateText(this.startDateView, this.startTime);
        this.setDateText(this.endDateView, this.endTime);
        this.showContentView();
    }

    private void updateConfirmEnabled() {
        if(!TextUtils.isEmpty(this.startDateView.getText()) && !TextUtils.isEmpty(this.endDateView.getText())) {
            this.confirmView.setEnabled(true);
        } else {
            this.confirmView.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            // Start date: the earliest choice is five years before now and the latest is the
            // chosen end, or now if none is chosen, so the start cannot pass the end.
            case 2131692103:
                long defaultMaxEndDate = this.getDefaultEndTime();
                Calendar minCalendar = Calendar.getInstance();
                minCalendar.add(1, -5);
                long defaultMinStartDate = minCalendar.getTimeInMillis();
                this.showDatePicker(this.startTime, defaultMinStartDate, defaultMaxEndDate, new StartDateSetListener(this));
                break;
            // End date: the latest choice is now and the earliest is the chosen start, or five
            // years back, so the end cannot come before the start.
            case 2131692104:
                long maxEndDate = Calendar.getInstance().getTimeInMillis();
                long minStartDate = this.getDefaultStartTime();
                this.showDatePicker(this.endTime, minStartDate, maxEndDate, new EndDateSetListener(this));
                break;
            // Returns both times under the keys onCreate reads, then closes the screen.
            case 2131692105:
                Intent intent = new Intent();
                intent.putExtra("intent_key_long_start_time", this.startTime);
                intent.putExtra("intent_key_long_end_time", this.endTime);
                this.setResult(RESULT_OK, intent);
                this.finish();
        }

    }

    private long getDefaultStartTime() {
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(1, -5);
        // Falls back to five years before now only while no start is chosen.
        return this.startTime == 0L?minCalendar.getTimeInMillis():this.startTime;
    }

    private long getDefaultEndTime() {
        Calendar maxCalendar = Calendar.getInstance();
        return this.endTime == 0L?maxCalendar.getTimeInMillis():this.endTime;
    }

    private void setDateText(TextView dateView, long date) {
        // Zero clears the text and leaves the confirm state as it was; only a real date runs
        // updateConfirmEnabled again.
        if(date == 0L) {
            dateView.setText("");
        } else {
            dateView.setText(DateFormatUtil.formatDate(date));
            this.updateConfirmEnabled();
        }

    }

    private void showDatePicker(long startDate, long minDate, long maxDate, DatePickerDialog.OnDateSetListener onDateSetListener) {
        Calendar calendar = Calendar.getInstance();
        // A non-positive initial date opens the dialog on today.
        if(startDate > 0L) {
            calendar.setTimeInMillis(startDate);
        }

        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        // API level 11 is where DatePicker gained setMinDate and setMaxDate; older systems use
        // LimitedDatePickerDialog, which takes the same bounds through its own setters.
        if(Build.VERSION.SDK_INT >= 11) {
            DatePickerDialog datepicker = new DatePickerDialog(this, onDateSetListener, year, month, day);
            datepicker.getDatePicker().setMinDate(minDate);
            datepicker.getDatePicker().setMaxDate(maxDate);
            datepicker.show();
        } else {
            LimitedDatePickerDialog datepicker1 = new LimitedDatePickerDialog(this, onDateSetListener, year, month, day);
            datepicker1.setMinDate(minDate);
            datepicker1.setMaxDate(maxDate);
            datepicker1.show();
        }

    }
}
