/*
 * Link and image-loading listener that adds one callback for a tap on a post's image.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostImageLoader;
import unnamed.PostLinkListener;

public interface PostImageListener extends PostLinkListener, PostImageLoader {
    void onPostImageClick(View v, Post post);
}
