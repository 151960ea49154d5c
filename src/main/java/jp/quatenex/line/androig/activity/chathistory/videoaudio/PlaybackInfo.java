package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.media.MediaPlayer;

import jp.quatenex.line.androig.activity.chathistory.list.msg.RichVideoMessageView;

/**
 * One playback request for VideoPlaybackController: player, start position, URL and listener. messageView
 * is not set here and stays null until assigned.
 */
public final class PlaybackInfo
{

    final VideoPlaybackController owner;
    public MediaPlayer mediaPlayer;
    public long position;
    public String url;
    public PlaybackEventListener callback;
    public RichVideoMessageView messageView;

    public PlaybackInfo(VideoPlaybackController videoMessageHost, MediaPlayer mediaplayer, long position, String url, PlaybackEventListener listener)
    {
        owner = videoMessageHost;
        mediaPlayer = mediaplayer;
        this.position = position;
        this.url = url;
        callback = listener;
    }
}
