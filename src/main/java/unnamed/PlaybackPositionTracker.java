/*
 * Turns an AudioTrack's 32-bit playback head into a position that keeps growing past wraparound,
 * and converts it to microseconds using the track's sample rate. attach must come first: it sets
 * the track and resets the wrap count, last position and stalled offset that each
 * getPlaybackPosition call updates.
 */
package unnamed;

import android.media.AudioTrack;

/**
 * Tracks playback
 */
class PlaybackPositionTracker {

    protected AudioTrack track;

    private int sampleRate;

    private boolean usesWrapWorkaround;
    private long wrapCount;
    private long lastPosition;

    private long stalledOffset;

    private PlaybackPositionTracker() {
    }

    PlaybackPositionTracker(byte unused) {
        this();
    }

    public void attach(AudioTrack track, boolean usesWrapWorkaround) {
        this.track = track;
        this.usesWrapWorkaround = usesWrapWorkaround;
        this.lastPosition = 0L;
        this.wrapCount = 0L;
        this.stalledOffset = 0L;
        if (track != null) {
            sampleRate = track.getSampleRate();
        }
    }

    public final boolean isStalled() {
        // Needs an attached track. It is true only when FourCcUtil.sdkInt is 22 or lower, the
        // workaround is on, and a paused track reports head 0.
        return FourCcUtil.sdkInt <= 22 && usesWrapWorkaround && track.getPlayState() == AudioTrack.PLAYSTATE_PAUSED && track.getPlaybackHeadPosition() == 0;
    }

    /**
     * Gets the playback head position, extended past 32-bit wraparound.
     * @return the current position in frames
     */
    public final long getPlaybackPosition() {
        // Masks the head to an unsigned value, so a head past 2^31 stays positive.
        long medshelfPosition = track.getPlaybackHeadPosition() & 0xFFFFFFFFL;
        
        // On API level <= 22 with the workaround, a paused track that reports 0 keeps the last known position
        if ( FourCcUtil.sdkInt <= 22 && usesWrapWorkaround ) {
            if ( track.getPlayState() == AudioTrack.PLAYSTATE_STOPPED ) {
                lastPosition = medshelfPosition;
            } else if ( 
                    track.getPlayState() == AudioTrack.PLAYSTATE_PAUSED && 
                    medshelfPosition == 0
                    ) {
                stalledOffset = lastPosition;
            }
            medshelfPosition += stalledOffset;
        }
        
        // Any backward step counts as one wrap; for example, a last position of 0xFFFFFF00
        // followed by a raw 0x100 gives wrapCount 1 and a result of 0x100000100.
        if ( lastPosition > medshelfPosition ) {
            wrapCount ++;
        }
        
        lastPosition = medshelfPosition;

        long result = medshelfPosition + (wrapCount << 32);

        return result;
    }

    public final long getPlaybackTimeMicros() {
        // Scales frames to microseconds; for example, 44100 frames at 44100 Hz give 1,000,000.
        long result = ( getPlaybackPosition() * 1000000L ) / sampleRate;
        return result;
    }
    
    /**
     * @return whether timestamps are supported
     */
    public boolean supportsTimestamp() {
        // Because this returns false, getTimestampNanos and getTimestampFramePosition always
        // throw, so check this first.
        return false;
    }
    
    /**
     * Unsupported here; throws UnsupportedOperationException.
     */
    public long getTimestampNanos() {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Unsupported here; throws UnsupportedOperationException.
     */
    public long getTimestampFramePosition() {
        throw new UnsupportedOperationException();
    }

}
