/*
 * Answers a PlaybackStateChecker's queries about an item by casting it to AdVideoInfo and reading
 * its seek position or status. FORCE_PAUSE is written by AdVideoListener.isVideoAd, and COMPLETE
 * and ERROR by VideoViewCallback.
 */
package unnamed;

import jp.quatenex.line.androig.activity.chathistory.videoaudio.PlaybackStateChecker;

final class VideoStateFilter implements PlaybackStateChecker
{
    final /*synthetic*/ AdVideoScrollController owner;
    
    VideoStateFilter(final AdVideoScrollController owner) {
        this.owner = owner;
    }
    
    @Override
    public final boolean hasPosition(final Object o) {
        // A stored position counts only when greater than zero; for example 0 gives false and 1500
        // gives true.
        return ((AdVideoInfo)o).getSeekPosition() > 0;
    }
    
    @Override
    public final boolean isForcePaused(final Object o) {
        final AdVideoInfo adVideoInfo = (AdVideoInfo)o;
        return adVideoInfo != null && adVideoInfo.getStatus() == AdVideoStatus.FORCE_PAUSE;
    }
    
    @Override
    public final boolean isFinished(final Object o) {
        final AdVideoInfo adVideoInfo = (AdVideoInfo)o;
        // A null item is not finished. ERROR counts like COMPLETE, so a failed video is reported
        // as finished.
        return adVideoInfo != null && (adVideoInfo.getStatus() == AdVideoStatus.COMPLETE || adVideoInfo.getStatus() == AdVideoStatus.ERROR);
    }
}
