package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import jp.quatenex.line.androig.common.passlock.RegistPassActivity;

/**
 * Changes the passcode: the current one is checked first, the new one comes back as request 2.
 */
final class ChangePasscodeClickListener implements View.OnClickListener
{
    final SettingsPrivacyFragment fragment;

    ChangePasscodeClickListener(SettingsPrivacyFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.startActivityForResult(fragment.createPasscodeIntent(RegistPassActivity.MODE_CHANGE), 2);
    }
}
