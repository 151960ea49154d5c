/*
 * Handles the end of the settings sync started when the mode 2 browser returns. A missing result,
 * a missing settings type or NEED_ENFORCED_INPUT shows the retry view (message 2580); any other
 * type opens MainActivity and finishes this activity.
 */
package jp.quatenex.line.androig.activity.channel.securitycenter;

import jp.quatenex.line.androig.activity.main.MainActivity;

import unnamed.SecurityCenterSettingsType;
import unnamed.Settings2;
import unnamed.SettingsSyncListener;

final class SecurityCenterLoginCallback
    implements SettingsSyncListener
{

    final ChannelSecurityCenterActivity activity;

    SecurityCenterLoginCallback(ChannelSecurityCenterActivity channelsecuritycenteractivity)
    {
        activity = channelsecuritycenteractivity;
    }

    @Override
    public final void onSyncComplete(Settings2 settings2)
    {
        if (settings2 == null || settings2.securityCenterSettingsType == null || settings2.securityCenterSettingsType == SecurityCenterSettingsType.NEED_ENFORCED_INPUT)
        {
            activity.handler.sendEmptyMessage(2580);
            return;
        } else
        {
            activity.startActivity(MainActivity.createIntent(activity));
            activity.finish();
            return;
        }
    }
}
