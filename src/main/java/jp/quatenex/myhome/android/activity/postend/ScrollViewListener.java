package jp.quatenex.myhome.android.activity.postend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import jp.quatenex.grouphome.android.view.post.PostRefreshCallback;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.HomeImageLoader;
import unnamed.PostCommentEvent;
import unnamed.PostLayoutOption;
import unnamed.PostListManager;

/**
 * The post detail list: the rows of the post itself, then the rows of state (its likes, "read
 * more" and comments). "Read more" asks the activity, through its event bus, for the comments
 * older than the oldest one shown.
 */
final class ScrollViewListener extends BaseAdapter implements PostRefreshCallback {

    /** The post's rows use types below this; the comment rows follow it. */
    private static final int COMMENT_TYPE_OFFSET = 30;
    private static final int VIEW_TYPE_COUNT = COMMENT_TYPE_OFFSET + 6;

    final PostEndActivity activity;
    final PostEndItemBinder state;
    private final PostListManager postRows;

    ScrollViewListener(PostEndActivity activity, HomeImageLoader imageLoader) {
        this.activity = activity;
        PostEndPostListener listener = new PostEndPostListener(activity, imageLoader, this);
        this.postRows = new PostListManager(0, PostLayoutOption.FULL, listener);
        this.state = new PostEndItemBinder(activity, COMMENT_TYPE_OFFSET, this, listener, listener);
        this.state.initialize();
    }

    /** Shows this post (replacing the one shown) with its comments. */
    final void addPost(Post post) {
        PostHeaderList posts = new PostHeaderList();
        posts.add(post);
        postRows.setPosts(posts);
        state.setPost(post);
    }

    /** "Read more" was tapped: the comments before the oldest one shown are asked for. */
    @Override
    public final void onRefresh() {
        Comment oldest = state.getOldestComment();
        if (oldest != null) {
            activity.getEventBus().post(new PostCommentEvent(0, activity.getOverrideTitle(), activity.getOverrideKey(), oldest));
        }
    }

    @Override
    public final int getCount() {
        return postRows.getCount() + state.getItemCount();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        int postCount = postRows.getCount();
        return position < postCount ? postRows.getItemViewType(position) : state.getItemViewType(position - postCount);
    }

    @Override
    public final int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int postCount = postRows.getCount();
        if (position < postCount) {
            return postRows.getView(position, convertView, parent);
        }
        return state.getView(position - postCount, convertView);
    }
}
