/*
 * Fixed-height 44 dp row in a post's footer with two count labels, their icons and two action
 * buttons, each shown or hidden from the post's settings. bindPost fills the row, onClick routes
 * taps to the PostEditListener according to which child was hit, and accept starts a bounce on the
 * comment icon when given this post's id. A later bindPost with a different post clears that
 * animation.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSettings;

import unnamed.DisplayUtils;
import unnamed.PostViewHelper;
import unnamed.StringFilter;
import unnamed.ViewAnimations;
import unnamed.ViewUtils;

public class PostCommentLikeStatusView extends RelativeLayout implements
		View.OnClickListener, View.OnLongClickListener, StringFilter {

	private static final int rowHeight = DisplayUtils.dpToPx(44.0f);
	
	private final TextView likeCountView;
	private final TextView commentCountView;
	private final ImageView likeIcon;
	private final ImageView commentIcon;

	private final View likeButton;
	private final View commentButton;
	/**
	 * True from a matching accept until bindPost receives a different post, so rebinding can stop
	 * a bounce that belongs to the old post.
	 */
	private boolean animating;
	
	private Post post;
	private PostEditListener listener;

	public PostCommentLikeStatusView(Context context) {
		super(context);

		inflate(context, R.layout.post_comment_like_status, this);

		setOnClickListener(this);
		setOnLongClickListener(this);
		setWillNotCacheDrawing(true);

		likeIcon = (ImageView) ViewUtils.findView(this, R.id.detailLikeIcon);
		
		likeCountView = (TextView) ViewUtils.findView(this, R.id.detailLikeLabel);
		
		commentIcon = (ImageView) ViewUtils.findView(this, R.id.detailReplyIcon);
		commentIcon.setOnClickListener(this);
		
		commentCountView = (TextView) ViewUtils.findView(this, R.id.detailReplyLabel);
		commentCountView.setOnClickListener(this);
				
		likeButton = ViewUtils.findView(this, R.id.detail_like);
		// The spoken label joins the like-button string and the cancel string with a hyphen.
		likeButton.setContentDescription(getResources()
				.getString(R.string.access_feed_like_btn)
				+ "-"
				+ getResources().getString(R.string.cancel));
		likeButton.setOnClickListener(this);
		
		commentButton = ViewUtils.findView(this, R.id.detail_comment);
		commentButton.setOnClickListener(this);
		
		ThemeManager.getInstance().applyThemeToView(this, ThemeElement.MYHOME_POST_BOTTOM);
	}

	//
	// PostEditListener setter
	//

	public void setOnPostBottomStatusViewListener(PostEditListener l) {
		listener = l;
	}

	//
	// Bind Post
	//

	public final void bindPost(Post post, boolean previewMode) {
		// The reference comparison keeps the bounce running when the same post is rebound.
		if (animating && this.post != post) {
			animating = false;
			commentIcon.clearAnimation();
		}
		this.post = post;

		final PostSettings settings = post.settings;
		final int recallCount = this.post.media.totalCount;
		final int commentCount = this.post.extra.totalCount;

		// The comment-side label shows media.totalCount and appears only in preview mode with the
		// pinned setting and a count above 0; the icon's selected state follows liked.
		if (previewMode && settings.isPinned && (recallCount > 0)) {
			PostViewHelper.setCountTextWithPlus(commentCountView, recallCount, true);
			commentCountView.setVisibility(View.VISIBLE);

			commentIcon.setVisibility(View.VISIBLE);
			commentIcon.setSelected(this.post.liked);
		} else {
			commentCountView.setVisibility(View.GONE);
			commentIcon.setVisibility(View.GONE);
		}

		// The like-side label shows extra.totalCount through setCappedCountText and appears only
		// in preview mode with the shareable setting and a count above 0.
		if (previewMode && settings.isShareable && (commentCount > 0)) {
			PostViewHelper.setCappedCountText(likeCountView, commentCount);
			likeCountView.setVisibility(View.VISIBLE);
			likeIcon.setVisibility(View.VISIBLE);
		} else {
			likeCountView.setVisibility(View.GONE);
			likeIcon.setVisibility(View.GONE);
		}
		

		// Both branches give the same result: the like button follows isPinned and the comment
		// button follows isShareable.
		if (settings.isPinned && settings.isShareable) {
			likeButton.setVisibility(View.VISIBLE);
			commentButton.setVisibility(View.VISIBLE);
		} else {
			likeButton.setVisibility(settings.isPinned ? View.VISIBLE : View.GONE);
			commentButton.setVisibility(settings.isShareable ? View.VISIBLE : View.GONE);
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is always forced to rowHeight, whatever the parent offers.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight,
				MeasureSpec.EXACTLY));
	}

	//
	// StringFilter
	//

	@Override
	public final boolean accept(String message) {
		// Matches only on SDK versions above 10 and for a message equal to this post's id; only
		// then does it start the bounce and return true.
		if (Build.VERSION.SDK_INT > 10 && message.equals(post.postId)) {
			Animation animation = ViewAnimations.createBounceAnimation();
			commentIcon.setAnimation(animation);
			animation.start();
			animating = true;
			return true;
		}

		return false;
	}

	//
	// Events
	//

	@Override
	public void onClick(View v) {
		// likeButton reports onEditAction and commentButton onDeleteAction; the comment icon and
		// its count label trigger the ad action only when the post has a recall, and every other
		// tap, including one on the row itself, is reported as a post click.
		if (v == likeButton) {
			listener.onEditAction(v, post);
		} else if (v == commentButton) {
			listener.onDeleteAction(v, post);
		} else if((v == commentIcon || v == commentCountView) && post.hasRecall() ) {
			listener.onAdPrimaryAction(v, post);
		} else {
			listener.onPostClick(v, post);
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// A listener must be set first, because it is called without a null check.
		return listener.onPostLongClick(v, post);
	}

}
