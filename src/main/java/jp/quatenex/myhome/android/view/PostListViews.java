package jp.quatenex.myhome.android.view;

import android.widget.Adapter;
import android.widget.ListView;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Helpers for lists of posts.
 */
public final class PostListViews {

    private PostListViews() {
    }

    /** Scrolls the list to the row of the post with this id; false when it is not in the list. */
    public static boolean scrollToPost(ListView listView, String postId) {
        if (listView == null || postId == null) {
            return false;
        }
        Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            return false;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Post && postId.equals(((Post) item).postId)) {
                listView.setSelection(i);
                return true;
            }
        }
        return false;
    }
}
