/*
 * Callback interface for being told that a post has changed.
 */
package jp.quatenex.myhome.android.activity.timeline;

import jp.quatenex.myhome.android.model2.Post;

public interface PostActionListener
{
    void onPostChanged(Post post);
}
