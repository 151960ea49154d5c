package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostViewListener;

/**
 * Edit and delete actions on top of view and menu callbacks.
 */
public interface PostEditListener extends PostViewListener, PostMenuListener {
    void onEditAction(View v, Post post);
    void onDeleteAction(View v, Post post);
}
