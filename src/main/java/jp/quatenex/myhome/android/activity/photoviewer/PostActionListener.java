/*
 * Answers post text events for the overlay's text view. Only intent launches are handled, by
 * starting the intent from the activity, and every other event returns false or does nothing.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.content.Intent;
import android.view.View;

import jp.quatenex.grouphome.android.view.post.PostBaseListener;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Post;

final class PostActionListener implements PostBaseListener {
    final PhotoViewerOverlay owner;

    PostActionListener(PhotoViewerOverlay owner) {
        this.owner = owner;
    }

    /**
     * A plain click on the post text does nothing here.
     */
    @Override
    public final void onPostClick(final View view, final Post post) {
    }

    @Override
    public final boolean onHomeEnd(Post post) {
        return false;
    }

    @Override
    public final boolean onSocialEnd(View view, Post post) {
        return false;
    }

    @Override
    public final boolean onTimelineMergeEnd(View view, Post post) {
        return false;
    }

    @Override
    public final boolean onPostLongClick(View view, Post post) {
        return false;
    }

    @Override
    public final boolean onPhotoViewer(final View view, final Post post, User user) {
        return false;
    }

    @Override
    public final boolean onIntentLaunch(Post post, Intent intent) {
        // Returns true when startActivity succeeds. Any exception, such as no activity to handle
        // the intent, is caught and reported as false.
        try {
            owner.activity.startActivity(intent);
            return true;
        } catch (Exception ex) {

        }
        return false;
    }

    @Override
    public final boolean onHome(Post post, User user) {
        return false;
    }

    @Override
    public final boolean onInviteFriend(Post post, User user) {
        return false;
    }
}
