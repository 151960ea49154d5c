/*
 * Opens the full date picker from the compact date button, unless the button reports it is
 * loading.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

final class BirthdayYearClickListener implements View.OnClickListener {
    final BirthdayDateController owner;

    private BirthdayYearClickListener(BirthdayDateController birthdayDateController) {
        this.owner = birthdayDateController;
    }

    BirthdayYearClickListener(BirthdayDateController birthdayDateController, byte b) {
        this(birthdayDateController);
    }

    @Override
    public final void onClick(View v) {
        if (!this.owner.dateButton.isLoading()) {
            // Fields of currentDate that are not set are passed as 0; showDatePicker replaces them
            // with its defaults.
            this.owner.showDatePicker(this.owner.currentDate.getYear(), this.owner.currentDate.getMonth(), this.owner.currentDate.getDay());
        }
    }
}
