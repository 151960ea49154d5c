package jp.quatenex.line.androig.activity.setting;

import jp.quatenex.line.androig.activity.registration.CheckUserAgeActivity;
import jp.quatenex.line.androig.activity.setting.view.AllowSearchByIdEventListener;

import unnamed.ProfileAttribute;

/**
 * The search-by-ID row of the profile settings: a change goes to the server; turning it on when
 * the age must be checked first opens the check, whose result (request 1) turns it on.
 */
final class AllowSearchEventListener implements AllowSearchByIdEventListener
{
    final SettingsProfileActivity activity;

    AllowSearchEventListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAgeCheckRequired()
    {
        activity.startActivityForResult(CheckUserAgeActivity.createSettingIntent(activity), 1);
    }

    @Override
    public final void onAllowSearchChanged(boolean flag)
    {
        activity.sendProfileItem(ProfileAttribute.ALLOW_SEARCH_BY_USERID, Boolean.toString(flag));
    }
}
