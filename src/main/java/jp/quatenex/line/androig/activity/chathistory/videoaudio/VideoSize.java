package jp.quatenex.line.androig.activity.chathistory.videoaudio;

/**
 * Playback state of one video kept by the VideoPlaybackController that owns it: its flags and the
 * position to resume from.
 */
public final class VideoSize
{
    final VideoPlaybackController owner;
    /** Playback flags of the video (stopped, completed, ...), set by the playback controller. */
    public int state;
    /** Playback position in ms, kept while the video is paused or scrolled away. */
    public int position;

    public VideoSize(VideoPlaybackController owner, int state, int position)
    {
        this.owner = owner;
        this.state = state;
        this.position = position;
    }
}
