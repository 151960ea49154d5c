/*
 * Handles the birthday show-year switch: a change is tracked, copied into new birthday settings
 * with only year visibility changed, and sent to the fragment's loadBirthday, and the switch is
 * then locked behind a progress indicator.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import unnamed.BirthdaySettings;

final class BirthdayShowYearListener implements CompoundButton.OnCheckedChangeListener
{
    final BirthdaySectionController controller;

    private BirthdayShowYearListener(BirthdaySectionController birthdaysectioncontroller)
    {
        controller = birthdaysectioncontroller;
    }

    /**
     * The byte parameter is ignored; it only gives this constructor a signature distinct from the
     * private one.
     */
    BirthdayShowYearListener(BirthdaySectionController birthdaysectioncontroller, byte marker)
    {
        this(birthdaysectioncontroller);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // A change that arrives while the toggle is processing sends no event and no request.
        if (!controller.yearToggle.isProcessing())
        {
            controller.tracker.sendEvent(flag ? GaEvent.MORETAB_SETTINGS_BIRTHDAY_SHOWYEAR_ON : GaEvent.MORETAB_SETTINGS_BIRTHDAY_SHOWYEAR_OFF);
            BirthdaySettings birthdaysettings = controller.birthday.newBuilder().setYearVisible(flag).build();
            controller.fragment.loadBirthday(birthdaysettings);
            controller.yearToggle.setProgressVisible(true);
            controller.yearToggle.setSwitchEnabled(false);
        }
    }
}
