package jp.quatenex.line.androig.activity.chathistory.videoaudio;

/**
 * Width and height of a video, tied to the VideoMessageHost that owns it.
 */
public final class VideoSize
{

    final VideoMessageHost owner;
    public int width;
    public int height;

    public VideoSize(VideoMessageHost videoMessageHost, int width, int height)
    {
        owner = videoMessageHost;
        this.width = width;
        this.height = height;
    }
}
