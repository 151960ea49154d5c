/*
 * User action listener that adds a callback for a menu action on a post.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

public interface PostMenuListener extends UserActionListener {
    void onMenuAction(View v, Post post);
}
