package jp.quatenex.myhome.android.view;

import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Carries out the choices of a post's popup menu: reloading the post (e.g. after a reaction
 * changed) and deleting it (onDownloadRequested is the menu's delete entry).
 */
public interface PostPopupMenuListener {
    void loadPhoto(Post post, PostType postType, Boolean initPhotoViewer);

    void onDownloadRequested(Post post);
}
