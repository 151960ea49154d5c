package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs playback messages on the given looper. what 0 goes to startPlayback, what 1 to pauseCurrent;
 * obj must be a PlaybackInfo. Other values are ignored.
 */
final class PlaybackHandler extends Handler
{

    final VideoPlaybackController owner;

    public PlaybackHandler(VideoPlaybackController videoMessageHost, Looper looper)
    {
        super(looper);
        owner = videoMessageHost;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        case 0:
            owner.startPlayback((PlaybackInfo)message.obj);
            break;

        case 1:
            owner.pauseCurrent((PlaybackInfo)message.obj);
            break;
        }
    }
}
