package jp.quatenex.line.androig.activity.setting;

import android.content.DialogInterface;

import unnamed.AppSettings;

/**
 * The one-time notice about posting profile changes to home: once confirmed it is not shown
 * again, and the pre-checked toggle's state is sent.
 */
final class ProfilePostAlertListener implements DialogInterface.OnClickListener
{
    final SettingsProfileActivity activity;

    ProfilePostAlertListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        AppSettings.enableProfileImagePostHomeLocalCheck();
        boolean post = activity.musicAlertButton != null && activity.musicAlertButton.isChecked();
        activity.postProfileImagePrivacy(post, !post);
    }
}
