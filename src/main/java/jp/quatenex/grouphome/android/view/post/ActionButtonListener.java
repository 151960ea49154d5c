/*
 * Receives a tap on the action button with its post and the sticker or link built for it.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.Sticker;

public interface ActionButtonListener {
	void onLinkAction(View v, Post post, Sticker link);
}
