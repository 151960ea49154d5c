/*
 * Post action callback that opens the group home screen for the home a post links to, using the
 * timeline share type.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.content.Intent;

import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.GroupType;
import jp.quatenex.myhome.android.model2.Post;

final class GroupHomeNavigator implements PostActionListener {
	final TimelineController owner;

	GroupHomeNavigator(TimelineController owner) {
		this.owner = owner;
	}

	@Override
	public final void onPostChanged(Post post) {
		// The boolean argument is true only when post.link.kind is GroupType.GROUP; any other kind
		// passes false.
		Intent intent = GroupHomeActivity.createIntent(owner.activity, post.link.homeId,
				Boolean.valueOf(post.link.kind == GroupType.GROUP), null,
				PostShareType.TIMELINE);
		owner.activity.startActivity(intent);
	}
}
