package jp.quatenex.line.androig.activity.setting.fragment;

import android.util.Pair;

import jp.quatenex.line.androig.util.ParamBackgroundTask;

import unnamed.BirthdaySettings;
import unnamed.TException;

final class BirthdayLoadTask extends ParamBackgroundTask {
    final SettingsBirthdayInputFragment fragment;

    private BirthdayLoadTask(SettingsBirthdayInputFragment settingsBirthdayInputFragment) {
        this.fragment = settingsBirthdayInputFragment;
    }

    BirthdayLoadTask(SettingsBirthdayInputFragment settingsBirthdayInputFragment, byte b) {
        this(settingsBirthdayInputFragment);
    }

    @Override
    protected final Object doInBackground(Object param) {
        return loadBirthday();
    }

    /**
     * The pair holds the birthday or the TException error, never both. The callback decides success or
     * failure from the second field.
     */
    private Pair<BirthdaySettings, TException> loadBirthday() {
        try {
            return new Pair<>(this.fragment.profileManager.getBirthday(), null);
        } catch (TException e) {
            return new Pair<>(null, e);
        }
    }
}
