/*
 * Maps a post to its position in a list, so event handlers can pass that position along with each
 * action.
 */
package unnamed;

import jp.quatenex.myhome.android.model2.Post;

public interface ItemPositionProvider {
    int getPosition(Post postData);
}
