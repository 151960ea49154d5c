package jp.quatenex.myhome.android.view;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model2.Post;

/**
 * A post's like menu, popped up at the like button: picking a kind of like likes the post with it
 * (the listener's loadPhoto); for a post already liked a last entry takes the like back (the
 * listener's onDownloadRequested). Only one menu is open at a time.
 */
public class PostMenuDialog {

    protected final Activity activity;
    protected final PostPopupMenuListener listener;
    private ListPopupWindow reactionPopup;

    public PostMenuDialog(Activity activity, PostPopupMenuListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Pops up the kinds of like by anchor, moved by xOffset and yOffset. modal keeps the popup
     * until a choice or a tap outside.
     */
    public void show(final Post post, View anchor, int xOffset, int yOffset, boolean modal) {
        dismiss();
        if (post == null || anchor == null || activity.isFinishing()) {
            return;
        }
        final List<PostType> types = new ArrayList<PostType>();
        List<String> labels = new ArrayList<String>();
        for (PostType type : PostType.values()) {
            if (type != PostType.UNDEFINED) {
                types.add(type);
                labels.add(type.name().charAt(0) + type.name().substring(1).toLowerCase());
            }
        }
        if (post.liked) {
            labels.add(activity.getString(android.R.string.cancel));
        }
        final ListPopupWindow popup = new ListPopupWindow(activity);
        popup.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, labels));
        popup.setAnchorView(anchor);
        popup.setHorizontalOffset(xOffset);
        popup.setVerticalOffset(yOffset);
        popup.setModal(modal);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                if (position < types.size()) {
                    listener.loadPhoto(post, types.get(position), Boolean.FALSE);
                } else {
                    listener.onDownloadRequested(post);
                }
            }
        });
        reactionPopup = popup;
        popup.show();
    }

    public boolean isShowing() {
        return reactionPopup != null && reactionPopup.isShowing();
    }

    public void dismiss() {
        if (reactionPopup != null) {
            reactionPopup.dismiss();
            reactionPopup = null;
        }
    }
}
