/*
 * Reads playback progress of an AudioTrack through its AudioTimestamp and turns the reported frame
 * position into a count that keeps growing after it wraps. Each successful supportsTimestamp call
 * refreshes both the timestamp and the accumulated position returned by the getters.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

final class AudioTrackTimestamp extends PlaybackPositionTracker
{

    public AudioTrackTimestamp()
    {
        super((byte) 0);
        timestamp = new AudioTimestamp();
    }

    /**
     * Resets the wrap counters so a newly attached track starts counting from zero.
     */
    public final void attach(AudioTrack audioTrack, boolean flag)
    {
        super.attach(audioTrack, flag);
        wrapCount2 = 0L;
        lastFramePosition = 0L;
        accumulatedFramePosition = 0L;
    }

    public final boolean supportsTimestamp()
    {
        boolean flag = track.getTimestamp(timestamp);
        if(flag)
        {
            long l = timestamp.framePosition;
            // the frame position went backwards: count a 32-bit wrap-around
            if(lastFramePosition > l)
                wrapCount2 = 1L + wrapCount2;
            lastFramePosition = l;
            // For example a last position of 4294967000 followed by 100 raises the wrap count to
            // 1, giving 100 + 4294967296 = 4294967396.
            accumulatedFramePosition = l + (wrapCount2 << 32);
        }
        return flag;
    }

    public final long getTimestampNanos()
    {
        return timestamp.nanoTime;
    }

    public final long getTimestampFramePosition()
    {
        return accumulatedFramePosition;
    }

    private final AudioTimestamp timestamp;
    private long wrapCount2;
    private long lastFramePosition;
    private long accumulatedFramePosition;
}
