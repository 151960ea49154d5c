/*
 * Forwards music-player events to the dialog. A state change for the dialog's own track updates
 * its music state, and every message resets that state to 0.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import jp.quatenex.line.androig.music.MusicListener;

import unnamed.DialogUtils;

final class MusicPlayerListener
    implements MusicListener
{

    final ProfileDialog dialog;

    MusicPlayerListener(ProfileDialog profiledialog)
    {
        dialog = profiledialog;
    }

    @Override
    public final void onMessage(String s, String s1, int i, String s2)
    {
        // The message text is shown only when both ids match the dialog's track, music is playing
        // and the code is 4. The reset below happens in every case.
        if (dialog.profileMusic != null && s.equals(dialog.profileMusic.id) && s1.equals(dialog.profileMusic.id) && dialog.musicPlaying && i == 4)
        {
            DialogUtils.showMessage(dialog.context, s2, null);
        }
        ProfileDialog.updateMusicState(dialog, 0);
    }

    @Override
    public final void onStateChanged(String s, String s1, int i, int j)
    {
        if (dialog.profileMusic != null && s.equals(dialog.profileMusic.id) && s1.equals(dialog.profileMusic.id)) {
            ProfileDialog.updateMusicState(dialog, i);
        }
    }
}
