/*
 * Callbacks for a tap on a post's media or sticker, and for a long press on a sticker inside a
 * comment, which hands a boolean back to the caller.
 */
package unnamed;

import android.view.View;

import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;

public interface PostActionListener
{
    void onMediaClick(View view, Post post, ObsMedia media, int start);

    void onClickSticker(View view, Post post, StickerInfo2 sticker);

    boolean onStickerLongClick(View view, Post post, StickerInfo2 stickerInfo2, Comment comment);
}
