/*
 * Receives a post request's outcome: either success, or failure with its exception.
 */
package jp.quatenex.myhome.android.activity.timeline;

import jp.quatenex.myhome.android.model2.Post;

public interface PostRequestListener
{
    void onPostSucceeded(Post post);
    void onPostFailed(Post post, Exception exception);
}
