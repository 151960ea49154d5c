/*
 * Receives loaded timeline notification settings. If their flag word differs from the one stored
 * in NotiSettingsManager, it stores the new enabled state and flags, then calls access$1800 on the
 * fragment. Errors are ignored.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import jp.quatenex.myhome.android.model.NotiSettings;

import unnamed.NotiSettingsManager;
import unnamed.ResultCallback6;

final class TimelineNotificationSettingCallback implements ResultCallback6
{
    final SettingsTimelineNotificationFragment fragment;

    TimelineNotificationSettingCallback( SettingsTimelineNotificationFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onError( Exception e )
    {
    }

    @Override
    public final void onSuccess( Object arg )
    {
        // The argument is cast to NotiSettings without a check.
        NotiSettings settings = ( NotiSettings ) arg;
        if ( !this.fragment.activity.isFinishing() ) {
            int flags = settings.getFlags();
            // Only the flags are compared, so a new enabled value with unchanged flags is not
            // stored.
            if ( flags != NotiSettingsManager.ensureLoaded().getFlags() ) {
                NotiSettingsManager.ensureLoaded().setEnabled( settings.enabled.booleanValue() );
                NotiSettingsManager.ensureLoaded().setFlags( flags );
                SettingsTimelineNotificationFragment.access$1800( this.fragment );
            }
        }
    }
}
