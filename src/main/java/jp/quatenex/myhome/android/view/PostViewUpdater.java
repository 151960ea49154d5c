package jp.quatenex.myhome.android.view;

import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Redraws the rows of a post list that show a given post, after the post changed in place (a
 * like, a comment, an edit). Only rows on screen are rebound; the others are drawn afresh when
 * they scroll in.
 */
public final class PostViewUpdater {

    private PostViewUpdater() {
    }

    public static void update(ListView listView, String postId) {
        if (listView == null || postId == null) {
            return;
        }
        Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int first = listView.getFirstVisiblePosition();
        int count = listView.getChildCount();
        for (int i = 0; i < count; i++) {
            int position = first + i;
            if (position >= adapter.getCount()) {
                break;
            }
            Object item = adapter.getItem(position);
            if (item instanceof Post && postId.equals(((Post) item).postId)) {
                View child = listView.getChildAt(i);
                // The adapter reuses the row given as convertView, so this rebinds it in place.
                adapter.getView(position, child, listView);
            }
        }
    }
}
