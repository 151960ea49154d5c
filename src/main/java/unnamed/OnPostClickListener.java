package unnamed;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Taps on a post's body, outside its media, stickers and other parts with their own callbacks.
 */
public interface OnPostClickListener {

    void onPostClick(View view, Post post);

    /** Returns true when the long click was handled. */
    boolean onPostLongClick(View view, Post post);
}
