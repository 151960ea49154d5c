/*
 * Keeps the music, the activity and the play info from when the listener was built. On click, it
 * passes the song's url and that play info to MusicManager.playSong with the activity.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.app.Activity;
import android.view.View;

import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.MusicPlayInfo;
import jp.quatenex.line.androig.music.ProfileMusic;

/**
 * The title and artist open the profile song in the music app.
 */
final class MusicClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;
    final ProfileMusic music;
    final Activity activity;
    final MusicPlayInfo playInfo;

    MusicClickListener(ProfileDialog dialog, ProfileMusic music, Activity activity, MusicPlayInfo playInfo)
    {
        this.dialog = dialog;
        this.music = music;
        this.activity = activity;
        this.playInfo = playInfo;
    }

    @Override
    public final void onClick(View view)
    {
        // Unlike the other buttons, this click is not logged and the dialog stays open.
        MusicManager.playSong(activity, music.url, playInfo);
    }
}
