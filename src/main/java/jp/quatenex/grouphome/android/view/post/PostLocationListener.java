/*
 * Post click listener that also receives clicks on a post's location, getting the clicked view,
 * the post and the location together.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model.PostLocation;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.OnPostClickListener;

public interface PostLocationListener extends OnPostClickListener {
    void onClickLocation(View v, Post post, PostLocation location);
}
