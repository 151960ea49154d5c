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
    /** A tap on the comment icon of a recalled post: the recall's primary action. */
    void onAdPrimaryAction(View v, Post post);
}
