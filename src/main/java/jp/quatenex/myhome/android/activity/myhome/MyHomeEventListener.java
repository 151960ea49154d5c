/*
 * Receives post callbacks through PostEndListener and turns each one into changes to the
 * activity's adapter, header and list. Updates and refreshes redraw the header and the matching
 * row. Error codes decide whether the whole timeline is cleared and reloaded, a single post is
 * removed, the screen closes, or loadPosts runs with true. Fullscreen and delete callbacks do
 * nothing here.
 */
package jp.quatenex.myhome.android.activity.myhome;

import com.linecorp.multimedia.ui.fullscreen.FullscreenEvent;

import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model2.CommentList;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.PostViewUpdater;

import unnamed.CommentErrorHandler;
import unnamed.PostEndListener;
import unnamed.ResponseCode;

final class MyHomeEventListener implements PostEndListener
{
    final MyHomeActivity activity;
    
    MyHomeEventListener(MyHomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPermissionChanged(PostPermission permission)
    {
        activity.applyPageInfo(permission);
    }

    @Override
    public final void onFullscreenChanged(FullscreenEvent fullscreen)
    {
    }

    @Override
    public final void onPostUpdated(Post post)
    {
        // UI work is skipped once the activity is finishing, so no view of a closing screen is
        // touched.
        if (!activity.isFinishing())
        {
            activity.refreshHeaderUi();
            PostViewUpdater.update(activity.listView.getContainer(), post.postId);
        }
    }

    @Override
    public final void onPostError(Exception e, Post post)
    {
        if (!activity.isFinishing())
        {
            // The handler is the same one the load tasks use, but with the flags true, true, false
            // and a dialog callback tied to this post's id and home id; the callback is marked
            // ready before handling.
            MyHomeLoadCallback callback = new MyHomeLoadCallback(activity, true, true, false, new MyHomeDialogCallback(activity, post.postId, post.homeId));
            callback.markReady();
            CommentErrorHandler.handle(e, callback);
        }
    }

    @Override
    public final void onDeletePost(Post post)
    {
    }

    @Override
    public final void onPostError(String postId, ResponseCode reason)
    {
        switch (reason)
        {
            // Access to the timeline is lost, so every post is dropped, the header is redrawn and
            // the timeline is reloaded with false.
            case BLOCKED_USER:
            case ACCESS_DENIED_EXCEPTION:
                activity.adapter.clearPosts();
                activity.refreshHeaderUi();
                activity.loadPosts(false);
                break;

            // Only this post is gone, so it alone is removed and the rest of the list stays.
            case DELETED_POST:
            case BLINDED_POST:
                activity.adapter.removePost(postId);
                activity.refreshHeaderUi();
                break;

            // The user of this timeline is not found, so the screen closes.
            case NOTFOUND_LINE_USER:
                activity.finish();
                break;
                
            case HOME_INACTIVE:
                activity.loadPosts(true);
                break;

            // Any other code is ignored.
            default:
                break;
        }
    }

    @Override
    public final void onPostRefreshed(Post post)
    {
        // The post's extra is replaced by CommentList.copyRecent of itself before the adapter
        // takes the post.
        post.extra = CommentList.copyRecent(post.extra);
        Post updatePost = activity.adapter.updatePost(post);
        // The header is redrawn only when updatePost returns a post.
        if (updatePost != null)
        {
            activity.refreshHeaderUi();
        }
    }
}
