package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs playback messages on the given looper. what 0 goes to access$2100, what 1 to access$2400;
 * obj must be a PlaybackInfo. Other values are ignored.
 */
final class PlaybackHandler extends Handler
{

    final VideoMessageHost owner;

    public PlaybackHandler(VideoMessageHost videoMessageHost, Looper looper)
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
            VideoMessageHost.access$2100(owner, (PlaybackInfo)message.obj);
            break;

        case 1:
            VideoMessageHost.access$2400(owner, (PlaybackInfo)message.obj);
            break;
        }
    }
}
