/*
 * Opens the month list from the month button, unless the button reports it is loading.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

final class BirthdayMonthClickListener implements View.OnClickListener {
    final BirthdayDateController owner;

    private BirthdayMonthClickListener(BirthdayDateController birthdayDateController) {
        this.owner = birthdayDateController;
    }

    BirthdayMonthClickListener(BirthdayDateController birthdayDateController, byte b) {
        this(birthdayDateController);
    }

    @Override
    public final void onClick(View v) {
        // The check ignores clicks while the button is loading.
        if (!this.owner.monthButton.isLoading()) {
            this.owner.showMonthPicker();
        }
    }
}
