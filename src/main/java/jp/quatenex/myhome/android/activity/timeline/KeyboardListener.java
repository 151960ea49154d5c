package jp.quatenex.myhome.android.activity.timeline;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import jp.quatenex.grouphome.android.view.post.PostCallback;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.HomeImageLoader;
import unnamed.ItemPositionProvider;
import unnamed.PostLayoutOption;
import unnamed.PostListWithFooter;

/**
 * The timeline's list adapter. Its rows are those of postManager (each post's rows, then the
 * read-more footer while more posts can be loaded); taps and image loads of the rows go to
 * listAdapter. Reaching the footer loads older posts through the owner.
 */
final class KeyboardListener extends BaseAdapter implements ItemPositionProvider {

	/** Post rows use the types of PostViewHelper, the footer states 25 to 27. */
	private static final int VIEW_TYPE_COUNT = 28;

	final TimelineController owner;
	final TimelinePostAdapterListener listAdapter;
	final PostListWithFooter postManager;

	KeyboardListener(final TimelineController owner, Activity activity, HomeImageLoader imageLoader) {
		this.owner = owner;
		this.listAdapter = new TimelinePostAdapterListener(activity, owner, imageLoader);
		this.postManager = new PostListWithFooter(activity, 0, PostLayoutOption.FULL, listAdapter, new PostCallback() {
			@Override
			public void onComplete() {
				owner.loadOlderPosts();
			}
		});
	}

	/** Replaces all posts (a null list clears them). */
	final void setPosts(PostHeaderList posts) {
		postManager.setPosts(posts);
	}

	/** The post's index in the timeline, or -1 when it is not in it. */
	final int indexOf(Post post) {
		return postManager.getPosts().indexOf(post);
	}

	@Override
	public final int getPosition(Post post) {
		return indexOf(post);
	}

	/** Empty while no post is loaded, whatever the footer shows. */
	@Override
	public final boolean isEmpty() {
		return postManager.getPostCount() == 0;
	}

	@Override
	public final int getCount() {
		return postManager.getCount();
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
		return postManager.getItemViewType(position);
	}

	@Override
	public final int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return postManager.getView(position, convertView, parent);
	}
}
