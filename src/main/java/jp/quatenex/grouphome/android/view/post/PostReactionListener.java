/*
 * Combines view, image, link and user callbacks for a post and adds one callback for a react
 * action and one for a share action.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostImageLoader;
import unnamed.PostLinkListener;
import unnamed.PostViewListener;

public interface PostReactionListener extends PostViewListener, PostImageLoader, PostLinkListener, UserActionListener {

    void onReactAction(View v, Post post);
    void onShareAction(View v, Post post);
}
