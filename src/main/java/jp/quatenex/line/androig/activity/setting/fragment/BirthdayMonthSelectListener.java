/*
 * Turns a pick in the month list into a new birthday based on the controller's current date.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

final class BirthdayMonthSelectListener implements DialogInterface.OnClickListener {
    final BirthdayDateController owner;

    private BirthdayMonthSelectListener(BirthdayDateController birthdayDateController) {
        this.owner = birthdayDateController;
    }

    BirthdayMonthSelectListener(BirthdayDateController birthdayDateController, byte b) {
        this(birthdayDateController);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the 0-based list position, so position 0 (January in showMonthPicker) becomes
        // month 1.
        BirthdayDateController.access$2100(this.owner, this.owner.currentDate.toBuilder().setMonth(which + 1).build());
    }
}
