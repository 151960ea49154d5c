package jp.quatenex.line.androig.activity.profiledialog;

import android.app.Activity;
import android.view.View;

import jp.quatenex.line.androig.music.MusicData;
import jp.quatenex.line.androig.music.MusicManager;

/**
 * The album art plays or stops the profile music: a track that is playing or starting stops, any
 * other state starts it.
 */
final class MusicAlbumArtClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;
    final MusicData musicData;
    final Activity activity;

    MusicAlbumArtClickListener(ProfileDialog dialog, MusicData musicData, Activity activity)
    {
        this.dialog = dialog;
        this.musicData = musicData;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int state = MusicManager.getPlayStatus(musicData.trackId, musicData.requestKey);
        int target = (state == 2 || state == 3) ? 1 : 4;
        ProfileDialog.updateMusicState(dialog, target);
        ProfileDialog.startMusic(dialog, activity, target, musicData);
    }
}
