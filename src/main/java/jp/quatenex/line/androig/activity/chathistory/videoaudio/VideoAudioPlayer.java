package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.content.Context;
import android.media.MediaPlayer;

import jp.quatenex.line.androig.activity.chathistory.list.msg.RichVideoView;

/**
 * One per process: controls the inline (muted) video players of the chat rows.
 */
public final class VideoAudioPlayer
{
    private static VideoAudioPlayer instance;

    private final Context context;

    private VideoAudioPlayer(Context context)
    {
        this.context = context;
    }

    public static synchronized VideoAudioPlayer getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new VideoAudioPlayer(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Pauses the row's player and detaches it from the view's surface; the player itself is kept,
     * so the row can resume it later.
     */
    public final void stop(RichVideoView view)
    {
        if (view == null)
        {
            return;
        }
        MediaPlayer player = view.getMediaPlayer();
        if (player != null)
        {
            try
            {
                if (player.isPlaying())
                {
                    player.pause();
                }
            }
            catch (IllegalStateException e)
            {
                // a player not yet prepared has nothing to pause
            }
        }
        view.releaseSurface();
    }
}
