/*
 * Loads one post for the photo viewer in the background and reports it on the main thread through
 * the result callback. A fetched post is checked for the content the viewer's current mode needs,
 * then saved to the timeline cache. On a failure other than ApiException, the cached copy is tried
 * instead.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.Collections;

import jp.quatenex.myhome.android.activity.photoviewer.PhotoViewerActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;

public final class PostLoadTask extends AsyncTask {
    private Exception error;
    private PhotoViewerActivity activity;
    private String postId;
    private String ownerId;
    private PostShareType sourceType;
    private ResultCallback6<Post> resultCallback;

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadPost();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // A null result always goes to onError, with a fallback exception when no error was
        // recorded.
        Post post = (Post) result;
        if (post != null) {
            resultCallback.onSuccess(post);
            return;
        }
        if (error == null) {
            error = new Exception("comment loading is failed");
        }
        resultCallback.onError(error);
    }

    public PostLoadTask(PhotoViewerActivity activity, String postId, String ownerId, PostShareType sourceType, ResultCallback6<Post> resultCallback) {
        this.activity = activity;
        this.postId = postId;
        this.ownerId = ownerId;
        this.sourceType = sourceType;
        this.resultCallback = resultCallback;
    }

    private Post loadPost() {
        Post post = null;
        try {
            post = PostApi.getPost(ownerId, postId, sourceType);
            if (post != null) {
                // Reverses post.extra in place before validation and caching, so the cached copy
                // also holds the reversed order.
                Collections.reverse(post.extra);
            }
            if (isMissingPost(post)) {
                // The post is nulled before throwing, so the catch block returns null without
                // consulting the cache.
                post = null;
                throw new ApiException(ResponseCode.UNEXPECTED.code);
            }
            TimelineCache.savePostEnd(post);
            return post;
        } catch (Exception e) {
            error = e;
            // A post already in hand, meaning the error came after the fetch, is returned despite
            // the error, and any ApiException skips the cache. Example: any other exception from
            // getPost leaves post null and falls through to getPostEnd, whose result must also
            // pass isMissingPost.
            if (post != null || (e instanceof ApiException)) {
                return post;
            }
            post = TimelineCache.getPostEnd(postId, ownerId);
            if (isMissingPost(post)) {
                post = null;
            }
        }
        return post;
    }

    /**
     * In album mode a post needs its image (detail). Otherwise it needs at least one photo.
     */
    private boolean isMissingPost(Post post) {
        if (activity.albumMode) {
            if (post == null || post.detail == null) {
                return true;
            }
            return false;
        } else if (post == null || post.contents == null || post.contents.photos == null || post.contents.photos.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }
}
