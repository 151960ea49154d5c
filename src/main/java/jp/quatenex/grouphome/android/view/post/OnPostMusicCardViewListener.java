package jp.quatenex.grouphome.android.view.post;

import android.view.View;
import android.widget.ImageView;

import jp.quatenex.myhome.android.model2.Post;

/**
 * What a music card of a post needs from its list: loading its album image, and handling a tap on
 * the card.
 */
public interface OnPostMusicCardViewListener {
    void loadImage(String url, ImageView imageView, Post post);

    void onPostImageClick(View view, Post post);
}
