/*
 * Gets LoadPostsTask's outcome: the updated post, or the error together with that post.
 */
package unnamed;

import jp.quatenex.myhome.android.model2.Post;

public interface LoadPostsCallback
{
    void onLoadSuccess(Post p0);
    
    void onLoadError(Exception p0, Post p1);
}
