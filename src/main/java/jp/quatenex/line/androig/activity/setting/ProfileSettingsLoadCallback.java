/*
 * Takes the birthday settings from the background load and passes them to the activity's static
 * showBirthday, skipping null input and a finishing activity; it always returns null.
 */
package jp.quatenex.line.androig.activity.setting;

import jp.quatenex.line.androig.util.BackgroundTask;

import unnamed.BirthdaySettings;

/**
 * Shows the loaded birthday on the profile screen, on the main thread.
 */
final class ProfileSettingsLoadCallback extends BackgroundTask<BirthdaySettings, Object>
{
    final SettingsProfileActivity activity;

    ProfileSettingsLoadCallback(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected final Object process(BirthdaySettings birthday)
    {
        if (birthday != null && !activity.isFinishing())
        {
            SettingsProfileActivity.showBirthday(activity, birthday);
        }
        return null;
    }
}
