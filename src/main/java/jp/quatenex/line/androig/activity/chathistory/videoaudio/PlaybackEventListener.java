/*
 * Callbacks that report a playback moving through its stages, from preparation to the end.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

public interface PlaybackEventListener
{

    public abstract void onPrepared();

    public abstract void onStarted();

    public abstract void onPaused();

    public abstract void onCompleted();

    public abstract void onStopped();
}
