package jp.quatenex.line.androig.activity.setting;

import android.widget.CompoundButton;

import jp.quatenex.line.androig.music.ProfileMusic;

import unnamed.AccountSession;

/**
 * The profile music toggle: turning it on with no music set opens the music picker (its result,
 * request code 2, sets the music); turning it off removes the music from the profile.
 */
final class MusicSelectCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsProfileActivity activity;

    MusicSelectCheckListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        ProfileMusic music = AccountSession.getMyProfile().getProfileMusic();
        if (checked)
        {
            if (music == null || music.isEmpty())
            {
                activity.startActivityForResult(MusicButtonClickListener.createPickIntent(), 2);
            }
        }
        else if (music != null)
        {
            activity.sendMusicProfile("", false);
        }
    }
}
