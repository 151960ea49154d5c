package jp.quatenex.line.androig.activity.chathistory.videoaudio;

/**
 * Tells a video list's scheduler about the state of one video's data item.
 */
public interface PlaybackStateChecker
{
    /** The video was played before and has a position to resume from. */
    boolean hasPosition(Object item);

    /** The user paused the video; scrolling does not start it again. */
    boolean isForcePaused(Object item);

    /** The video played to its end (or failed); it is not started again by scrolling. */
    boolean isFinished(Object item);
}
