/*
 * Receives the date chosen in the compact date picker. It passes the controller's current
 * birthday, with year, month and day replaced, to the controller's validation step.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final BirthdayDateController owner;

    private BirthdayDateSetListener(BirthdayDateController birthdayDateController) {
        this.owner = birthdayDateController;
    }

    BirthdayDateSetListener(BirthdayDateController birthdayDateController, byte b) {
        this(birthdayDateController);
    }

    @Override
    public final void onDateSet(DatePicker view, int y, int m, int d) {
        // DatePicker months are 0-based, so m + 1 gives the 1-based month that BirthdaySettings
        // uses. Fields not replaced here are kept from currentDate through toBuilder().
        BirthdayDateController.access$2100(this.owner, this.owner.currentDate.toBuilder().setYear(y).setMonth(m + 1).setDay(d).build());
    }
}
