package jp.quatenex.line.androig.activity.chathistory.videoaudio;

/**
 * Told how a voice recording goes: elapsed time (milliseconds) as it runs, how it ended, and the
 * input level (current, minimum, maximum) for the level meter.
 */
public interface MediaControlListener {

    void onProgress(long elapsedMillis);

    /** The recording reached its end (its maximum length). */
    void onFinished(long elapsedMillis);

    void onFailed(long elapsedMillis);

    /** The recording was stopped by the user. */
    void onStopped(long elapsedMillis);

    void onVolumeChanged(int level, int minLevel, int maxLevel);
}
