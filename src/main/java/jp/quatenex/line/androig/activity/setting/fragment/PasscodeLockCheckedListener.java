package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import jp.quatenex.line.androig.common.passlock.RegistPassActivity;

import unnamed.PassCodeManager;

/**
 * The passcode lock: turning it on asks for a new passcode (request 2), turning it off removes
 * the passcode.
 */
final class PasscodeLockCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsPrivacyFragment fragment;

    PasscodeLockCheckedListener(SettingsPrivacyFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        if (checked) {
            fragment.startActivityForResult(fragment.createPasscodeIntent(RegistPassActivity.MODE_REGISTER), 2);
        } else {
            PassCodeManager.clearPassCode();
        }
        // Until a new passcode comes back, the row shows the lock as it is.
        fragment.refreshPasscodeState();
    }
}
