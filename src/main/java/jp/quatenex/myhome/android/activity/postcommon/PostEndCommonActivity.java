/*
 * Base activity that holds a Post along with optional overrides for its title, key and name,
 * tracks the soft keyboard, and runs image attachment. While resumed, it sets its key as the
 * current post id on the CommentPostManager singleton, and it resets that key on pause. Picked
 * images come back through onActivityResult, are processed by MediaAttachTask, and reach
 * subclasses through onAttachResult.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.util.HeaderHelper;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.myhome.android.activity.write.GalleryHelperForWriting;
import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.ListUtils;

public abstract class PostEndCommonActivity extends BaseActivity {

	private String overrideTitle;
	private String overrideKey;
	private String overrideName;
	private PostPermission postPermission;
	private GalleryHelperForWriting mediaPicker;

	/**
	 * Tracked by this flag rather than queried from the input method; showSoftInput and
	 * hideSoftInput keep it in step.
	 */
	public boolean softInputShown = false;

	public PostShareType postType = PostShareType.UNDEFINED;
	public PostShareType commentType = PostShareType.UNDEFINED;

	private Post post = null;

	private MediaAttachTask attachTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Uses the override key, or the post id when none is set. onPause passes the same key only
		// if neither changes in between.
		CommentPostManager.getInstance().setCurrentPostId(getOverrideKey());
	}

	@Override
	protected void onPause() {
		super.onPause();
		CommentPostManager.getInstance().resetCurrentPostId(getOverrideKey());
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are dropped before any request code is checked.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		switch (requestCode) {
			case 1025 :
			case 24801 :
			case 24802 : {
				// Created here if null, because the result can reach an instance where
				// openMediaPicker was never called.
				if (mediaPicker == null) {
					mediaPicker = new GalleryHelperForWriting(this);
				}
				List<Uri> images = mediaPicker.onActivityResult(requestCode, resultCode, data);
				if (!ListUtils.isEmpty(images)) {
					// Each new batch replaces the attachTask reference; an empty image list starts
					// no task.
					attachTask = new MediaAttachTask(this, images, mediaPicker);
					attachTask.executeOnExecutor(ThreadPools.getExecutor());
				}
			}
				break;
		}
	}

	public boolean showSoftInput(boolean forceShow) {
		// Toggles only while the flag says hidden, because toggling an already visible keyboard
		// would hide it.
		if (!softInputShown) {
			softInputShown = true;
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
		}
		return false;
	}

	public boolean hideSoftInput() {
		softInputShown = false;
		HeaderHelper.hideKeyboard(this);
		return true;
	}

	public final boolean isSoftInputShown() {
		return softInputShown;
	}

	// post data

	public final String getOverrideTitle() {
		// Falls back to the post's homeId only when no title was set and a post exists; otherwise
		// it returns the override, which may be null.
		return overrideTitle == null && post != null ? post.homeId : overrideTitle;
	}

	protected final void setOverrideTitle(String theme) {
		overrideTitle = theme;
	}

	public final String getOverrideKey() {
		return overrideKey == null && post != null ? post.postId : overrideKey;
	}

	protected final void setOverrideKey(String key) {
		overrideKey = key;
	}

	public final String getOverrideName() {
		if (TextUtils.isEmpty(overrideName)) {
			// A null or empty override name falls back to the post author's display name, or to a
			// string resource when there is no post or user.
			return post != null && post.user != null ? post.user.getDisplayName() : getString(2131169311);
		}
		return overrideName;
	}

	public final void setOverrideName(String name) {
		overrideName = name;
	}

	public final PostShareType getPostType() {
		return postType != null ? postType : PostShareType.UNDEFINED;
	}

	public final PostShareType getCommentType() {
		return commentType != null ? commentType : PostShareType.UNDEFINED;
	}

	public final PostPermission getPostPermission() {
		// Computed once per post from the cached contact of the post's author. An unknown contact
		// counts as neither active nor blocked. The value stays null while there is no post or
		// user.
		if (postPermission == null && post != null && post.user != null) {
			postPermission = new PostPermission();
			Contact2 contact = ContactCache.getInstance().getContact(post.user.userId);
			if (contact == null) {
				postPermission.active = false;
				postPermission.blocked = false;
			} else {
				postPermission.active = contact.isActive();
				postPermission.blocked = contact.isBlocked();
			}
		}
		return postPermission;
	}

	public final void setPost(Post post) {
		// A null post is ignored and the current one is kept. A new post clears the cached
		// permission, so it is computed again.
		if (post != null) {
			this.post = post;
			this.postPermission = null;
		}
	}

	public final Post getPost() {
		return post;
	}

	public final void openMediaPicker() {
		if (mediaPicker == null) {
			mediaPicker = new GalleryHelperForWriting(this);
		}
		mediaPicker.openGallery(true, 1, 0);
	}

	/**
	 * Called with (null, null) when an attach task starts, then once per image with either a model
	 * or an exception, always on the main thread.
	 */
	protected abstract void onAttachResult(MediaAttachmentModel media, Exception e);

}
