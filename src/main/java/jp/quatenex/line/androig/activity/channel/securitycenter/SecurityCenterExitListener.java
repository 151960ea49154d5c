/*
 * Click listener for the 2581 alert: it starts the launcher with a restart intent and finishes the
 * security-center activity, so the flow begins again from the launcher.
 */
package jp.quatenex.line.androig.activity.channel.securitycenter;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.registration.LauncherActivity;

final class SecurityCenterExitListener
    implements android.content.DialogInterface.OnClickListener
{

    final ChannelSecurityCenterActivity activity;

    SecurityCenterExitListener(ChannelSecurityCenterActivity channelsecuritycenteractivity)
    {
        activity = channelsecuritycenteractivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.startActivity(LauncherActivity.createRestartIntent(activity));
        activity.finish();
    }
}
