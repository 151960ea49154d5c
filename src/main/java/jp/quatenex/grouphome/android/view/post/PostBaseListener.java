/*
 * Base post listener that joins view and link callbacks, adding no methods.
 */
package jp.quatenex.grouphome.android.view.post;

import unnamed.PostLinkListener;
import unnamed.PostViewListener;

public interface PostBaseListener extends PostViewListener, PostLinkListener {
}
