/*
 * Holds the playback state of one post's ad video between list binds: the post, its video url, the
 * last seek position, a status and a flag that is set once the video has played far enough. The
 * controller keeps one of these per post. It updates position and status when rows scroll away or
 * the fullscreen player hands control back, and toPlayerState turns them into the player's
 * PlaybackState. Equality rests only on the post and the url, so the mutable fields can change
 * while an instance sits in a hash map.
 */
package unnamed;

import java.io.Serializable;

import com.linecorp.multimedia.ui.fullscreen.PlaybackState;
import com.linecorp.multimedia.ui.fullscreen.PlaybackStatus;

import jp.quatenex.myhome.android.model2.Post;

public final class AdVideoInfo implements Serializable {
    private static final long serialVersionUID = -1768792746L;
    
    /**
     * Set from post.hashCode() in the constructor, not from post.postId; equals and hashCode use
     * both values.
     */
    private final int postId;
    private final Post post;
    private final String videoUrl;
    private int seekPosition;
    /**
     * New instances start at DEFAULT; the other values are set only by callers.
     */
    private AdVideoStatus status = AdVideoStatus.DEFAULT;
    /**
     * Only ever goes from false to true, since no method clears it.
     */
    private boolean playedOver2Sec;

    public AdVideoInfo(Post post, String url) {
        this.post = post;
        this.videoUrl = url;
        postId = post.hashCode();
    }

    /**
     * @return the post
     */
    public final Post getPost() {
        return post;
    }

    /**
     * @return the url
     */
    public final String getVideoUrl() {
        return videoUrl;
    }

    /**
     * @return the seekPosition
     */
    public final int getSeekPosition() {
        return seekPosition;
    }

    /**
     * @param seekPosition the seekPosition to set
     */
    public final void setSeekPosition(int seekPosition) {
        this.seekPosition = seekPosition;
    }

    /**
     * @return the state
     */
    public final AdVideoStatus getStatus() {
        return status;
    }

    /**
     * @param status the state to be set
     */
    public final void setStatus(AdVideoStatus status) {
        this.status = status;
    }

    public final boolean isPlayedOver2Sec() {
        return playedOver2Sec;
    }

    public final void markPlayedOver2Sec() {
        playedOver2Sec = true;
    }

    public final PlaybackState toPlayerState() {
        PlaybackState state = new PlaybackState();
        state.setPosition(seekPosition);
        // COMPLETE, FORCE_PAUSE and ERROR map one to one onto PlaybackStatus; DEFAULT and any
        // other value map to PlaybackStatus.DEFAULT.
        if (status == AdVideoStatus.COMPLETE) {
            state.setStatus(PlaybackStatus.COMPLETE);
        }
        else if (status == AdVideoStatus.FORCE_PAUSE) {
            state.setStatus(PlaybackStatus.FORCE_PAUSE);
        }
        else if (status == AdVideoStatus.ERROR) {
            state.setStatus(PlaybackStatus.ERROR);
        }
        else {
            state.setStatus(PlaybackStatus.DEFAULT);
        }
        return state;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof AdVideoInfo)) {
            return false;
        }
        AdVideoInfo ai = (AdVideoInfo) o;
        // post.postId is dereferenced without a null check, so both posts need a non-null id. Seek
        // position, status and the played flag take no part in equality.
        return post.postId.equals(ai.post.postId) && videoUrl.equals(ai.videoUrl) && postId == ai.postId;
    }

    @Override
    public final int hashCode() {
        // Hashes the concatenation of post id, url and the hash-derived id, which are the same
        // three fields equals compares; e.g. id "p1", url "u" and 7 hash the string "p1u7".
        return (post.postId + videoUrl + postId).hashCode();
    }

    @Override
    public final String toString() {
        return "[AdVideoInfo] post id:" + post.postId + ", video url:" + videoUrl + ", seek position:" + seekPosition + ", status:" + status + ", hasBeenPlayedOver2Sec:" + playedOver2Sec;
    }
}
