/*
 * Bundles the media, post-click and sticker callbacks so one object can implement all three.
 */
package jp.quatenex.grouphome.android.view.post;

import unnamed.OnPostClickListener;
import unnamed.PostMediaListener;
import unnamed.PostStickerListener;

public interface PostCompositeListener extends PostMediaListener, OnPostClickListener, PostStickerListener {

}
