/*
 * Handles the result of a background birthday save on the UI thread. A result with no error needs
 * no action here. On failure it shows an error dialog and redraws the birthday section with the
 * value carried in the Pair.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.util.Pair;

import jp.quatenex.line.androig.util.BackgroundTask;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.BirthdaySettings;

final class BirthdaySaveCallback extends BackgroundTask {
    final SettingsBirthdayInputFragment fragment;

    private BirthdaySaveCallback(SettingsBirthdayInputFragment settingsBirthdayInputFragment) {
        this.fragment = settingsBirthdayInputFragment;
    }

    BirthdaySaveCallback(SettingsBirthdayInputFragment settingsBirthdayInputFragment, byte b) {
        this(settingsBirthdayInputFragment);
    }

    @Override
    protected final Object onPostExecute(Object result) {
        Pair res = (Pair) result;
        // A null error means the save succeeded, so nothing on screen changes here.
        if (res.second == null) {
            return NO_RESULT;
        }
        ErrorDialogs.show(this.fragment.getContext(), (Throwable) res.second, null);
        // After a failure BirthdaySaveTask puts the fragment's previous birthday in first, so this
        // redraws the section with the value held before the attempt.
        this.fragment.birthdayView.bindBirthday((BirthdaySettings) res.first);
        return NO_RESULT;
    }
}
