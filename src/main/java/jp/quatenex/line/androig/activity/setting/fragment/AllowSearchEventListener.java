package jp.quatenex.line.androig.activity.setting.fragment;

import jp.quatenex.line.androig.activity.setting.view.AllowSearchByIdEventListener;
import jp.quatenex.line.androig.activity.registration.CheckUserAgeActivity;

/**
 * The search-by-ID row of the privacy settings: a change goes to the server; turning it on when
 * the age must be checked first opens the check, whose result (request 1) turns it on.
 */
final class AllowSearchEventListener implements AllowSearchByIdEventListener
{
    final SettingsPrivacyFragment fragment;

    AllowSearchEventListener(SettingsPrivacyFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onAgeCheckRequired()
    {
        fragment.startActivityForResult(CheckUserAgeActivity.createSettingIntent(fragment.context), 1);
    }

    @Override
    public final void onAllowSearchChanged(boolean flag)
    {
        fragment.updateAllowSearchById(flag);
    }
}
