package unnamed;

import android.view.View;
import android.widget.ImageView;

import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Loading and taps of the photos and videos of a post.
 */
public interface PostMediaListener {

    void loadImage(String url, ImageView imageView, Post post);

    void onMediaClick(View view, Post post, ObsMedia media, int itemPosition);

    /** Loads one photo of a multi-photo post: the same as loadImage. */
    default void bindPhoto(String url, ImageView imageView, Post post) {
        loadImage(url, imageView, post);
    }

    /** A tap on one photo or video of a multi-media post: the same as onMediaClick. */
    default void onPhotoClick(View view, Post post, ObsMedia media, int itemPosition) {
        onMediaClick(view, post, media, itemPosition);
    }
}
