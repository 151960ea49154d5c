package jp.quatenex.myhome.android.view;

import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Carries out the choices of a post's like menu: liking the post with the kind picked (loadPhoto)
 * and taking the like back (onDownloadRequested).
 */
public interface PostPopupMenuListener {
    void loadPhoto(Post post, PostType postType, Boolean initPhotoViewer);

    void onDownloadRequested(Post post);
}
