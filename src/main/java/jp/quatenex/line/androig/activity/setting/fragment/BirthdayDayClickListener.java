/*
 * Opens a list of day numbers when the day button is clicked, unless the button reports it is
 * loading. The chosen index goes to BirthdayDaySelectListener.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.text.format.DateFormat;
import android.view.View;

import java.util.Calendar;

import unnamed.AlertDialogBuilder;

final class BirthdayDayClickListener implements View.OnClickListener {
    final BirthdayDateController owner;

    private BirthdayDayClickListener(BirthdayDateController birthdayDateController) {
        this.owner = birthdayDateController;
    }

    BirthdayDayClickListener(BirthdayDateController birthdayDateController, byte b) {
        this(birthdayDateController);
    }

    @Override
    public final void onClick(View v) {
        if (!this.owner.dayButton.isLoading()) {
            AlertDialogBuilder builder = new AlertDialogBuilder(this.owner.context);
            CharSequence[] dayLabels = new CharSequence[31];
            for (int i = 0; i < 31; i++) {
                Calendar calendar = Calendar.getInstance();
                // Labels come from March 2000 (index 2), which has 31 days, so every entry formats
                // without rolling into the next month. The list offers 31 days whatever month is
                // set.
                calendar.set(2000, 2, i + 1);
                dayLabels[i] = DateFormat.format("d", calendar.getTimeInMillis());
            }
            builder.setItems(dayLabels, new BirthdayDaySelectListener(this.owner, (byte) 0)).setCancelable(true).limitListHeight().show();
        }
    }
}
