package jp.quatenex.line.androig.activity.addfriend;

import android.content.Context;

import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;

public class RecommendListRowView extends FriendBasicRowView
{
    public RecommendListRowView(final Context context) {
        super(context);
    }
    
    /**
     * Avatar taps are disabled so a tap falls through to the list's item click handling.
     */
    @Override
    protected final void updateAvatarClickListener() {
        if (this.thumbView != null) {
            this.thumbView.setClickable(false);
        }
    }
    
    public final void releaseResources() {
        super.clearAvatarImage();
    }
}
