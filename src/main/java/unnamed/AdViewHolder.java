/*
 * Mutable pair of a post's ad video view and ad button view. AdVideoListener keeps one per post in
 * the owner's adHolders map and fills each half from its own bind callback.
 */
package unnamed;

import jp.quatenex.grouphome.android.view.post.PostAdButtonView;
import jp.quatenex.grouphome.android.view.post.PostAdVideoView;

public final class AdViewHolder
{
    private PostAdVideoView videoView;
    private PostAdButtonView buttonView;
    
    public final PostAdVideoView getVideoView() {
        return this.videoView;
    }
    
    public final void setVideoView(final PostAdVideoView videoView) {
        this.videoView = videoView;
    }
    
    public final PostAdButtonView getButtonView() {
        return this.buttonView;
    }
    
    public final void setButtonView(final PostAdButtonView buttonView) {
        this.buttonView = buttonView;
    }
}
