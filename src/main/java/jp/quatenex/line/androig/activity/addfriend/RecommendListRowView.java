package jp.quatenex.line.androig.activity.addfriend;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;

import unnamed.Contact3;
import unnamed.ContactResponse;
import unnamed.DisplayUtils;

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
    
    /** A new recommendation shows its name in bold. */
    public final void setMainLayoutHighlight(final boolean highlight) {
        if (this.titleView != null) {
            this.titleView.setTypeface(null, highlight ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /** The row's minimum height, in dp. */
    public final void setHeightMainLayout(final float heightDp) {
        setMinimumHeight(DisplayUtils.dpToPx(heightDp));
    }

    /** Taps on the right (add) button go to listener; the row's own taps reach the list's item click. */
    public final void setOnContentClickListener(final RecommendContentClickListener listener) {
        this.rightButtonView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                listener.onItemSelected(getUserMid());
            }
        });
    }

    /** Binds a recommended user as the server sent it. */
    public final void bindContact(final Contact3 contact) {
        final ContactResponse response = new ContactResponse();
        response.mid = contact.mid;
        response.displayName = contact.displayName;
        response.statusMessage = contact.statusMessage;
        bindContact(response);
    }

    public final void releaseResources() {
        super.clearAvatarImage();
    }
}
