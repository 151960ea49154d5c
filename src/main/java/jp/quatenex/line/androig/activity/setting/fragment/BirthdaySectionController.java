/*
 * Builds and refreshes the birthday section of the settings screen. It holds the date inputs
 * (through a BirthdayDateController) and two toggle rows that decide whether the date and the year
 * are shown. bindBirthday creates these views on its first call and updates them on every call.
 * The toggle listeners read the stored birthday and the toggle fields.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.AnalyticsTracker;
import unnamed.BirthdaySettings;

final class BirthdaySectionController {
    SettingButton dateToggle;
    SettingButton yearToggle;
    BirthdaySettings birthday = BirthdaySettings.EMPTY;
    final SettingsBirthdayInputFragment fragment;
    final AnalyticsTracker tracker;

    private BirthdayDateController dateController;
    private final Context context;
    private final ViewGroup container;

    BirthdaySectionController(Context context, View rootView, SettingsBirthdayInputFragment fragment) {
        this.context = context;
        this.container = (ViewGroup) rootView.findViewById(2131693030);
        this.fragment = fragment;
        this.tracker = AnalyticsTracker.getInstance();
    }

    /**
     * The first call creates the views; later calls only refresh them.
     */
    final void bindBirthday(BirthdaySettings source) {
        int i = 0;
        // Compares by identity with EMPTY, so only the first bind after construction can open a
        // picker on its own.
        boolean shouldAutoDisplayDatePickerDlg = this.birthday == BirthdaySettings.EMPTY;
        this.birthday = source;
        boolean z = source.hasYear();
        if (this.dateController == null) {
            // compact mode is taken from hasYear() at the first bind only. Later binds keep the
            // same layout even if the year presence changes.
            this.dateController = new BirthdayDateController(this.container, z, this.fragment);
        }
        // The toggles are added after the date controls, so they appear below them in the
        // container.
        if (this.dateToggle == null) {
            this.dateToggle = new SettingButton(this.context, 2131168937);
            this.dateToggle.withCheckedListener(new BirthdayShowDateCheckListener(this, (byte) 0));
            this.container.addView(this.dateToggle);
        }
        if (this.yearToggle == null) {
            this.yearToggle = new SettingButton(this.context, 2131168938);
            this.yearToggle.withCheckedListener(new BirthdayShowYearListener(this, (byte) 0));
            this.container.addView(this.yearToggle);
        }
        this.dateController.showDate(source, shouldAutoDisplayDatePickerDlg);
        this.dateToggle.withDividerVisible(source.isDateVisible());
        this.dateToggle.withEnabled(false);
        this.dateToggle.setCheckBoxVisible(true);
        this.yearToggle.withDividerVisible(source.isYearVisible());
        this.yearToggle.withEnabled(false);
        this.yearToggle.setCheckBoxVisible(true);
        // 8 is View.GONE and 0 is View.VISIBLE. The year toggle is shown only when the birthday
        // has a year and the date is visible.
        SettingButton settingButton = this.yearToggle;
        if (!source.hasYear()) {
            i = 8;
        } else if (!source.isDateVisible()) {
            i = 8;
        }
        settingButton.setVisibility(i);
    }
}
