/*
 * Receives a post just written through the write menu. If the empty view is showing, the whole
 * timeline is refreshed; otherwise the post goes in at the top, the list is redrawn and then
 * scrolled to it.
 */
package jp.quatenex.myhome.android.activity.timeline;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.PostWriteListener;

import unnamed.PostViewHelper;

final class ItemActionListener implements PostWriteListener {
	final TimelineController owner;

	ItemActionListener(TimelineController owner) {
		this.owner = owner;
	}

	@Override
	public final void onPostWritten(Post post) {
		if (owner.extraInfoView.isEmptyViewShown()) {
			owner.startRefreshTask(true, false);
        } else if (post != null) {
			owner.adapter.postManager.insertPost(0, post);
			owner.updateListView();
			owner.pullToRefreshList.post(new ScrollToTopRunnable(this));

			// Any exception here, for example from a post with no photos, is caught and ignored;
			// the post is already in the list.
			try {
				PostViewHelper.saveMedia(post.contents.photos.get(0), post.postId);
			} catch (Exception e) {
			}
		}
	}
}
