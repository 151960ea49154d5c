package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;
import android.os.Handler;

import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.AppSettings;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

/**
 * Confirms the music (and, when not shown before, profile-image) posting alert: marks the alerts
 * as shown, stores the music toggle, and when the profile-image alert was part of the dialog sends
 * the profile-image choice like ProfilePostAlertListener.
 */
final class MusicPostAlertListener implements DialogInterface.OnClickListener
{
    final MusicPostHelper helper;
    final boolean postAlertShown;
    final SettingsProfileActivity activity;
    final Handler handler;
    final SettingButton profilePostButton;
    final SettingButton musicPostButton;

    MusicPostAlertListener(MusicPostHelper helper, boolean postAlertShown, SettingsProfileActivity activity, Handler handler,
            SettingButton profilePostButton, SettingButton musicPostButton)
    {
        this.helper = helper;
        this.postAlertShown = postAlertShown;
        this.activity = activity;
        this.handler = handler;
        this.profilePostButton = profilePostButton;
        this.musicPostButton = musicPostButton;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        GeneralKeyValueCache.setBoolean(GeneralKey.TIMELINE_PROFILE_MUSIC_POST_TO_MYHOME_ALERT_SHOWN, true);
        helper.setEnabled(musicPostButton != null && musicPostButton.isChecked());
        if (!postAlertShown)
        {
            AppSettings.enableProfileImagePostHomeLocalCheck();
            boolean post = profilePostButton != null && profilePostButton.isChecked();
            activity.postProfileImagePrivacy(post, !post);
        }
    }
}
