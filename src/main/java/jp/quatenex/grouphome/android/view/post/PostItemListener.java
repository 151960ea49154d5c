/*
 * Joins the image-loader and link-listener contracts and adds binding of a post to its view.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import unnamed.PostImageLoader;
import unnamed.PostLinkListener;

import jp.quatenex.myhome.android.model2.Post;

public interface PostItemListener extends PostImageLoader, PostLinkListener {

    void bindPost(View postView, Post post);
}
