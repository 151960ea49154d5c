/*
 * Other button of the message 4 dialog. It sets the check-at-upgrade setting to false, so later
 * calls of checkThemeUpgrade and runs of ThemeCheckRunnable skip that refresh step. It then
 * applies the fixed theme id when applyDefault, taken from message arg1 == 1, is true.
 */
package jp.quatenex.line.androig.activity.main;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.line.androig.model.SettingKey;

import unnamed.SettingsStore;
import unnamed.ThemeLauncher;

final class ThemeDontAskListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivityHandler handler;
    final boolean applyDefault;
    final Activity activity;

    ThemeDontAskListener(MainActivityHandler mainactivityhandler, boolean flag, Activity activity)
    {
        handler = mainactivityhandler;
        applyDefault = flag;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        SettingsStore.getInstance().put(null, SettingKey.THEME_NEED_CHECK_LATEST_INFO_AT_UPGRADE, Boolean.toString(false));
        if(applyDefault)
        {
            ThemeLauncher.getInstance();
            ThemeLauncher.applyTheme(activity, "3e261192-3a69-4849-b35d-35aeddd5a368");
        }
    }
}
