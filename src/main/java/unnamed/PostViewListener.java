/*
 * Click and long-press callbacks for a whole post. PostListenerProxy has methods of the same shape
 * that send clicks to link handling and long presses to its delegate.
 */
package unnamed;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

public interface PostViewListener
{
    void onPostClick(View v, Post post);

    boolean onPostLongClick(View v, Post post);
}
