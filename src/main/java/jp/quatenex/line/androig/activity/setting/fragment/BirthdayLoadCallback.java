/*
 * Handles the result of the background birthday load on the UI thread. The Pair holds the loaded
 * birthday or the error. An error opens an error dialog that closes the activity through
 * BirthdayCancelListener; a birthday goes to the fragment's applyBirthday.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.util.Pair;

import jp.quatenex.line.androig.util.BackgroundTask;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.BirthdaySettings;

final class BirthdayLoadCallback extends BackgroundTask {
    final SettingsBirthdayInputFragment fragment;

    private BirthdayLoadCallback(SettingsBirthdayInputFragment settingsBirthdayInputFragment) {
        this.fragment = settingsBirthdayInputFragment;
    }

    BirthdayLoadCallback(SettingsBirthdayInputFragment settingsBirthdayInputFragment, byte b) {
        this(settingsBirthdayInputFragment);
    }

    @Override
    protected final Object onPostExecute(Object result) {
        Pair res = (Pair) result;
        // Success or failure is decided by the error field, because BirthdayLoadTask leaves first
        // null when the load fails.
        if (res.second != null) {
            ErrorDialogs.show(this.fragment.getActivity(), (Throwable) res.second, new BirthdayCancelListener(this.fragment, (byte) 0));
            return NO_RESULT;
        }
        this.fragment.applyBirthday((BirthdaySettings) res.first);
        return NO_RESULT;
    }
}
