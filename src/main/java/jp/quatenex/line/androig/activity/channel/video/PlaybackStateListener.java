/*
 * Passed to setTrackListener by preparePlayer; it holds the activity but overrides nothing, so
 * track events add no behavior.
 */
package jp.quatenex.line.androig.activity.channel.video;

import unnamed.TrackListener;

final class PlaybackStateListener
        implements TrackListener
{
    final LCSVideoPlayerActivity a;

    PlaybackStateListener(LCSVideoPlayerActivity activity)
    {
        this.a = activity;
    }
}
