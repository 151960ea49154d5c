/*
 * Thread whose run releases the given AudioTrack, so the release happens off the thread that
 * starts it.
 */
package unnamed;

import android.media.AudioTrack;

final class ReleaseTrackThread extends Thread
{

    final AudioPlayer player;
    final AudioTrack track;

    ReleaseTrackThread(AudioPlayer audioplayer, AudioTrack audiotrack)
    {
        super();
        player = audioplayer;
	    track = audiotrack;
    }

    @Override
    public final void run()
    {
        track.release();
    }
}
