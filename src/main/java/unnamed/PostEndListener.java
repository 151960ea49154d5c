package unnamed;

import com.linecorp.multimedia.ui.fullscreen.FullscreenEvent;

import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model2.Post;

/**
 * What a post list hears back from its PostNavigator: results of the actions it started on a post
 * (permission chosen for a share, post updated, deleted or refreshed, errors).
 */
public interface PostEndListener {

    /** The permission the user settled on for a share or send of the post. */
    void onPermissionChanged(PostPermission permission);

    void onFullscreenChanged(FullscreenEvent event);

    /** An action on the post finished and the post changed in place. */
    void onPostUpdated(Post post);

    /** An action on the post failed. */
    void onPostError(Exception e, Post post);

    /** The post was deleted. */
    void onDeletePost(Post post);

    /** A screen opened for the post reported that it can't be shown (deleted, blinded, ...). */
    void onPostError(String postId, ResponseCode code);

    /** A screen opened for the post returned a fresh copy of it. */
    void onPostRefreshed(Post post);
}
