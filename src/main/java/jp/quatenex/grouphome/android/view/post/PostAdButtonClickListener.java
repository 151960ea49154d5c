/*
 * Receives a tap on an ad button view together with its post.
 */
package jp.quatenex.grouphome.android.view.post;

import jp.quatenex.myhome.android.model2.Post;

public interface PostAdButtonClickListener {
    void onAdButtonAction(PostAdButtonView adButtonView, Post post);
}
