/*
 * Reacts to post events for the timeline tab and keeps its post list and rows current when a post
 * is updated, refreshed or fails. Error handling maps response codes to actions. Blinded or
 * deleted posts are removed, and a blocked user or denied access empties the whole list. The
 * code-only variant also restarts loading for an inactive home and finishes the activity for an
 * unknown user. Each list change is followed by refreshPostList and then notifyDataChanged, in
 * that order. Permission, delete and fullscreen events are ignored.
 */
package jp.quatenex.line.androig.activity.grouphome;

import com.linecorp.multimedia.ui.fullscreen.FullscreenEvent;

import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model2.CommentList;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.PostListViews;

import unnamed.ApiException;
import unnamed.PostEndListener;
import unnamed.ResponseCode;

final class PostActionListener
        implements PostEndListener
{
    final TimelineTab controller;

    PostActionListener(TimelineTab controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onPostUpdated(Post post) {
        // Events arriving after the activity is gone or finishing are dropped.
        if ((this.controller.activity == null) || (this.controller.activity.isFinishing())) {
            return;
        }

        this.controller.adapterListener.notifyDataChanged();
        // Rows are redrawn before scrolling, so the list can find the post by its id.
        PostListViews.scrollToPost(this.controller.host.getListView(), post.postId);
    }

    @Override
    public final void onPermissionChanged(PostPermission postPermission)
    {
    }

    @Override
    public final void onPostError(Exception e, Post post) {
        if ((this.controller.activity == null) || (this.controller.activity.isFinishing())) {
            return;
        }

        // The error is shown for every exception; only ApiException codes go on to change the
        // list.
        this.controller.host.showError(false, e);

        if ((e instanceof ApiException)) {
            // Codes other than the four matched below leave the list unchanged.
            ResponseCode code = ResponseCode.fromCode(((ApiException)e).code);

            if ((code == ResponseCode.BLINDED_POST) || (code == ResponseCode.DELETED_POST)) {
                this.controller.postList.removePost(post.postId);
                this.controller.refreshPostList();
                this.controller.adapterListener.notifyDataChanged();
            } else if ((code == ResponseCode.BLOCKED_USER) || (code == ResponseCode.ACCESS_DENIED_EXCEPTION)) {
                this.controller.postList.clear();
                this.controller.refreshPostList();
                this.controller.adapterListener.notifyDataChanged();
            }
        }
    }

    @Override
    public final void onDeletePost(Post post)
    {
    }

    @Override
    public final void onFullscreenChanged(FullscreenEvent state)
    {
    }

    @Override
    public final void onPostError(String postId, ResponseCode responseCode)
    {
        // responseCode must be non-null, since a switch on a null enum throws
        // NullPointerException. Unlike the exception variant, this method does not check the
        // activity first.
        switch (responseCode) {
            case BLINDED_POST:
            case DELETED_POST:
                this.controller.postList.removePost(postId);
                this.controller.refreshPostList();
                this.controller.adapterListener.notifyDataChanged();
                break;

            case BLOCKED_USER:
            case ACCESS_DENIED_EXCEPTION:
                this.controller.postList.clear();
                this.controller.refreshPostList();
                this.controller.adapterListener.notifyDataChanged();
                break;

            case HOME_INACTIVE:
                // Starts post loading again on the tab.
                this.controller.startPostLoad();
                break;

            case NOTFOUND_LINE_USER:
                this.controller.activity.finish();
                break;

            default:
                break;
        }
    }

    @Override
    public final void onPostRefreshed(Post post)
    {
        // Only the recent comments from copyRecent are kept on the post before it is stored.
        post.extra = CommentList.copyRecent(post.extra);

        // Rows are redrawn only when replacePost returns a non-null value.
        if (this.controller.postList.replacePost(post.postId, post) != null)
            this.controller.adapterListener.notifyDataChanged();
    }
}
