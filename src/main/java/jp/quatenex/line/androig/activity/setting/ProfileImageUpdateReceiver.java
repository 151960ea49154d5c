package jp.quatenex.line.androig.activity.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AccountSession;

/**
 * Told when the user's profile picture changed: the picture on the screen follows.
 */
final class ProfileImageUpdateReceiver extends BroadcastReceiver
{
    final SettingsProfileActivity activity;

    ProfileImageUpdateReceiver(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (!activity.isFinishing()) {
            activity.setProfileImage(AccountSession.getMyProfile());
        }
    }
}
