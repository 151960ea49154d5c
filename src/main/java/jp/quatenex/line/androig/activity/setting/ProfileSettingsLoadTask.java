package jp.quatenex.line.androig.activity.setting;

import jp.quatenex.line.androig.util.ParamBackgroundTask;

import unnamed.BirthdaySettings;

/**
 * Reads the birthday settings on a worker thread for the profile screen's birthday row. A
 * failure passes null on, which leaves the row as it is.
 */
final class ProfileSettingsLoadTask extends ParamBackgroundTask<Object, BirthdaySettings>
{
    final SettingsProfileActivity activity;

    ProfileSettingsLoadTask(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected final BirthdaySettings doInBackground(Object param)
    {
        try
        {
            return activity.settingsStore.getBirthday();
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
