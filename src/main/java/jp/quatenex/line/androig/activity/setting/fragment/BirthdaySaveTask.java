/*
 * Saves a birthday through the fragment's profileManager on a background thread. It returns a Pair
 * of the birthday to show and any TException, which BirthdaySaveCallback reads on the UI thread.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.util.Pair;

import jp.quatenex.line.androig.util.ParamBackgroundTask;

import unnamed.BirthdaySettings;
import unnamed.TException;

final class BirthdaySaveTask extends ParamBackgroundTask {
    final SettingsBirthdayInputFragment fragment;

    private BirthdaySaveTask(SettingsBirthdayInputFragment settingsBirthdayInputFragment) {
        this.fragment = settingsBirthdayInputFragment;
    }

    BirthdaySaveTask(SettingsBirthdayInputFragment settingsBirthdayInputFragment, byte b) {
        this(settingsBirthdayInputFragment);
    }

    @Override
    protected final Object doInBackground(Object param) {
        // The task parameter must be a BirthdaySettings; any other type fails the cast.
        return saveBirthday((BirthdaySettings) param);
    }

    private Pair<BirthdaySettings, TException> saveBirthday(BirthdaySettings newBirthday) {
        try {
            this.fragment.profileManager.setBirthday(newBirthday);
            return new Pair<>(newBirthday, null);
        } catch (TException e) {
            // On failure the pair carries the fragment's current birthday instead of the new one,
            // so the callback can put the old value back on screen.
            return new Pair<>(this.fragment.birthday, e);
        }
    }
}
