/*
 * Builds and runs the birthday date inputs inside a container. In compact mode there is one date
 * button that opens a full date picker; otherwise there are separate month and day buttons that
 * open list dialogs. Each picker listener copies currentDate, replaces the chosen field and passes
 * the result to access$2100, which shows an alert, redraws the inputs or hands the value to the
 * fragment's loadBirthday. showDate stores the value it draws in currentDate, so every picker
 * starts from the last drawn birthday.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.ViewGroup;

import java.util.Calendar;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.AlertDialogBuilder;
import unnamed.AnalyticsTracker;
import unnamed.BirthdaySettings;
import unnamed.DialogUtils;

final class BirthdayDateController {
    /**
     * Starts as BirthdaySettings.EMPTY and is replaced on each showDate call. The picker listeners
     * build their new values from it.
     */
    BirthdaySettings currentDate = BirthdaySettings.EMPTY;

    final Context context;
    final SettingsBirthdayInputFragment fragment;
    final AnalyticsTracker tracker;

    /**
     * These fields depend on the mode chosen in the constructor. In compact mode only dateButton
     * is set. Otherwise only monthButton and dayButton are set, and the others stay null.
     */
    final SettingButton dateButton;
    final SettingButton monthButton;
    final SettingButton dayButton;

    private final boolean compact;

    /**
     * Receives every date the pickers produce. A value that is not valid but also not in the
     * future is redrawn and kept in currentDate without being saved. For example, a partial date
     * that fails isValid still carries its month into the next pick. A valid value undoes the
     * withEnabled(false) that showDate applied to the buttons, goes to the fragment and records
     * the done event.
     */
    static void access$2100(BirthdayDateController controller, BirthdaySettings birthday) {
        if (!birthday.isValid()) {
            // A date in the future only raises the alert. currentDate is not changed, so the next
            // picker opens from the previous value.
            if (birthday.isInFuture()) {
                DialogUtils.showAlert(controller.context, 2131168934, null);
            } else {
                controller.showDate(birthday, false);
            }
        } else {
            if (controller.dateButton != null) {
                controller.dateButton.withEnabled(true);
            }
            if (controller.monthButton != null) {
                controller.monthButton.withEnabled(true);
            }
            if (controller.dayButton != null) {
                controller.dayButton.withEnabled(true);
            }
            controller.fragment.loadBirthday(birthday);
            controller.tracker.trackEvent(GaEvent.MORETAB_SETTINGS_BIRTHDAY_DATEINPUT_DONE);
        }
    }

    /**
     * The mode is fixed here, and the buttons are added to rootView in the order they are created
     * or, for month and day, in the order the locale requires.
     */
    BirthdayDateController(ViewGroup rootView, boolean compact, SettingsBirthdayInputFragment fragment) {
        this.context = rootView.getContext();
        this.compact = compact;
        this.fragment = fragment;
        this.tracker = AnalyticsTracker.getInstance();

        if (compact) {
            this.dateButton = new SettingButton(this.context);
            this.dateButton.setOnClickListener(new BirthdayYearClickListener(this, (byte) 0));
            this.monthButton = null;
            this.dayButton = null;
            rootView.addView(this.dateButton);
        } else {
            this.dateButton = null;
            this.dayButton = new SettingButton(this.context);
            this.dayButton.withSummary(2131168932);
            this.dayButton.setOnClickListener(new BirthdayDayClickListener(this, (byte) 0));
            this.monthButton = new SettingButton(this.context);
            this.monthButton.withSummary(2131168935);
            this.monthButton.setOnClickListener(new BirthdayMonthClickListener(this, (byte) 0));
            // For a locale whose date order puts the month before the day (for example M, d, y),
            // the month row is added first; otherwise the day row comes first.
            if (DateOrderUtil.isMonthBeforeDay(this.context)) {
                rootView.addView(this.monthButton);
                rootView.addView(this.dayButton);
            } else {
                rootView.addView(this.dayButton);
                rootView.addView(this.monthButton);
            }
        }
    }

    /**
     * Year, month and day use 0 to mean the field is not set; month is 1-based. forceShowPicker
     * opens a picker only when the date is incomplete (compact) or when both month and day are
     * missing (split mode).
     */
    final void showDate(BirthdaySettings birthday, boolean forceShowPicker) {
        this.currentDate = birthday;
        int year = birthday.getYear();
        int month = birthday.getMonth();
        int dayOfMonth = birthday.getDay();

        if (this.compact) {
            this.dateButton.withEnabled(false);
            // Any missing field shows the placeholder instead of a date. With locale order M, d, y
            // the hint is the month, day and year labels in that order, each followed by a space.
            if (year == 0 || month == 0 || dayOfMonth == 0) {
                // Placeholder with the month, day and year labels in the locale's date order
                StringBuilder placeholder = new StringBuilder();
                for (char formatSymbol : DateFormat.getDateFormatOrder(this.context)) {
                    if (formatSymbol == 'M') {
                        placeholder.append(this.context.getString(2131168935));
                    }
                    if (formatSymbol == 'd') {
                        placeholder.append(this.context.getString(2131168932));
                    }
                    if (formatSymbol == 'y') {
                        placeholder.append(this.context.getString(2131168939));
                    }
                    placeholder.append(" ");
                }
                this.dateButton.withHintText(placeholder.toString());
                this.dateButton.setTitleTextColor(ContextCompat.getColor(this.context, 2131624410));
                if (forceShowPicker) {
                    showDatePicker(0, 0, 0);
                }
                return;
            }
            Calendar calendar = Calendar.getInstance();
            // Calendar months are 0-based, so month 3 becomes index 2.
            calendar.set(year, month - 1, dayOfMonth);
            this.dateButton.withHintText(DateUtils.formatDateTime(this.context, calendar.getTimeInMillis(), 20));
            this.dateButton.setTitleTextColor(ContextCompat.getColor(this.context, 2131624411));
            return;
        }

        this.monthButton.withEnabled(false);
        this.dayButton.withEnabled(false);

        Calendar calendar = Calendar.getInstance();
        // The year is fixed at 2016, a leap year, so 29 February stays on that date instead of
        // rolling into March. Missing fields get January and day 1 only so that the calendar holds
        // a real date; those rows show a separate string rather than the formatted value.
        calendar.set(2016, month != 0 ? month - 1 : 0, dayOfMonth != 0 ? dayOfMonth : 1);
        boolean monthModified = month != 0;
        this.monthButton.withDescriptionText(monthModified
                ? DateUtils.formatDateTime(this.context, calendar.getTimeInMillis(), 48)
                : this.context.getString(2131168941));
        this.monthButton.withVisible(monthModified);

        boolean dayModified = dayOfMonth != 0;
        this.dayButton.withDescriptionText(dayModified
                ? (String) DateFormat.format("d", calendar.getTimeInMillis())
                : this.context.getString(2131168941));
        this.dayButton.withVisible(dayModified);

        // The month list opens first; picking a day comes after, through the day button.
        if (forceShowPicker && !monthModified && !dayModified) {
            showMonthPicker();
        }
    }

    /**
     * Parameters are BirthdaySettings values: 1-based month, with 0 meaning not set. They are
     * converted to the picker's 0-based month with defaults for missing fields.
     */
    final void showDatePicker(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        if (year == 0) {
            // calendar.get(1) is Calendar.YEAR, so with no year the picker opens 25 years before
            // the current year.
            year = calendar.get(1) - 25;
        }
        if (month != 0) {
            month--;
        } else {
            month = 0;
        }
        if (dayOfMonth == 0) {
            dayOfMonth = 1;
        }
        DatePickerDialog dialog = new DatePickerDialog(this.context, new BirthdayDateSetListener(this, (byte) 0), year, month, dayOfMonth);
        // Capping the picker at the current time prevents choosing a date after now.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Builds the twelve full month names from the first day of each month in 2000. List position 0
     * is January, which BirthdayMonthSelectListener turns into month 1.
     */
    final void showMonthPicker() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this.context);
        CharSequence[] monthLabels = new CharSequence[12];
        for (int i = 0; i < 12; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(2000, i, 1);
            monthLabels[i] = DateFormat.format("MMMM", calendar.getTimeInMillis());
        }
        builder.setItems(monthLabels, new BirthdayMonthSelectListener(this, (byte) 0)).setCancelable(true).show();
    }
}
