/*
 * Closes the activity that hosts a birthday input fragment when a dialog button is pressed.
 * BirthdayLoadCallback passes it as the action of the error dialog it shows after a failed
 * birthday load.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Activity;
import android.content.DialogInterface;

final class BirthdayCancelListener implements DialogInterface.OnClickListener {
    final SettingsBirthdayInputFragment fragment;

    private BirthdayCancelListener(SettingsBirthdayInputFragment settingsBirthdayInputFragment) {
        this.fragment = settingsBirthdayInputFragment;
    }

    BirthdayCancelListener(SettingsBirthdayInputFragment settingsBirthdayInputFragment, byte b) {
        this(settingsBirthdayInputFragment);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.fragment.getActivity();
        // getActivity() returns null once the fragment is detached. The activity is finished only
        // when it is still attached and not already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
