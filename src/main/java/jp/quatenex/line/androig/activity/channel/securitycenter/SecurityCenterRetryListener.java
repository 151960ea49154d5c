/*
 * Confirm listener for the mode 0 back-press dialog: it starts the launcher with a restart intent
 * but, unlike the exit listener, leaves the security-center activity running.
 */
package jp.quatenex.line.androig.activity.channel.securitycenter;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.registration.LauncherActivity;

final class SecurityCenterRetryListener
    implements android.content.DialogInterface.OnClickListener
{

    final ChannelSecurityCenterActivity activity;

    SecurityCenterRetryListener(ChannelSecurityCenterActivity channelsecuritycenteractivity)
    {
        activity = channelsecuritycenteractivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.startActivity(LauncherActivity.createRestartIntent(activity));
    }
}
