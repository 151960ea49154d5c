/*
 * Turns a pick in the day list into a new birthday based on the controller's current date.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

final class BirthdayDaySelectListener implements DialogInterface.OnClickListener {
    final BirthdayDateController owner;

    private BirthdayDaySelectListener(BirthdayDateController birthdayDateController) {
        this.owner = birthdayDateController;
    }

    BirthdayDaySelectListener(BirthdayDateController birthdayDateController, byte b) {
        this(birthdayDateController);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the 0-based list position, so position 0 becomes day 1 and position 30 becomes
        // day 31.
        BirthdayDateController.access$2100(this.owner, this.owner.currentDate.toBuilder().setDay(which + 1).build());
    }
}
