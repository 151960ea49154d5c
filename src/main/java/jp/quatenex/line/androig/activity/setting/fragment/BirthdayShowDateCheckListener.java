/*
 * Handles the show-date toggle. It records the change, builds a new birthday with the month and
 * day visibility set, and passes it to the fragment's loadBirthday.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.ConfigBuilder;

final class BirthdayShowDateCheckListener implements CompoundButton.OnCheckedChangeListener {
    final BirthdaySectionController section;

    private BirthdayShowDateCheckListener(BirthdaySectionController birthdaySectionController) {
        this.section = birthdaySectionController;
    }

    BirthdayShowDateCheckListener(BirthdaySectionController birthdaySectionController, byte b) {
        this(birthdaySectionController);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changes are ignored while the toggle reports it is loading.
        if (!this.section.dateToggle.isLoading()) {
            this.section.tracker.trackEvent(isChecked ? GaEvent.MORETAB_SETTINGS_BIRTHDAY_SHOWDATE_ON : GaEvent.MORETAB_SETTINGS_BIRTHDAY_SHOWDATE_OFF);
            ConfigBuilder builder = this.section.birthday.toBuilder();
            builder.setMonthDayVisible(isChecked);
            // Hiding the date also hides the year, so the year toggle is updated in the same step.
            if (!isChecked) {
                builder.setYearVisible(false);
                this.section.yearToggle.withEnabled(true);
                this.section.yearToggle.setCheckBoxVisible(false);
            }
            this.section.fragment.loadBirthday(builder.build());
            this.section.dateToggle.withEnabled(true);
            this.section.dateToggle.setCheckBoxVisible(false);
        }
    }
}
