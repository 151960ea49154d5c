/*
 * Shows an ad video in a feed post: a thumbnail, a LineVideoView, play, pause and retry controls,
 * a loading spinner and a link row built from the ad's link item. bindPost takes the first profile
 * item of the post's first recall entry as the ad media, loads its thumbnail through the listener
 * and reports this view to the listener. The show methods, onVideoStarted, hideAll and
 * resetToDefault then switch which layers are visible, and each cancels the showTask that
 * scheduleShow posts. onMeasure sizes the video to the media's proportions and forces the view's
 * height to match, and a ThumbnailRequest for the thumbnail resumes the embedded TimelineADView.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.linecorp.multimedia.ui.LineVideoView;
import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.grouphome.android.view.post.debug.TimelineADView;
import jp.quatenex.grouphome.android.view.util.ImageSizeCalculator;
import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model.MediaItem;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.AccessibilityHelper;
import unnamed.Checks;
import unnamed.EventBusProvider;
import unnamed.NeloLogger;
import unnamed.StringUtils;
import unnamed.ThumbnailRequest;
import unnamed.AdLinkItem;
import unnamed.AdVideoMeta;
import unnamed.ViewUtils;

public class PostAdVideoView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {

	private Post post;
	private final int[] size = new int[2];
	private ObsMedia adPost;
	/**
	 * True when the last bindPost received a different Post object than before, compared by
	 * reference; scheduleShow reads it to choose between an immediate reset and a delayed show.
	 */
	private boolean postChanged;
	private LineVideoView videoView;
	private ImageView imageView;
	private View playView;
	private View pauseView;
	private View retryView;
	private ImageView iconView;
	private TextView labelView;
	private ImageView typeIconView;
	private TextView descriptionView;
	private View overlayView;
	private ProgressBar progressBar;
	private PostAdVideoFullListener listener;
	private TimelineADView adView;
	private View contentView;
	private ImageView statusIconView;
	private AnimationDrawable spinner;
	/**
	 * Set on detach, so onAttachedToWindow registers with the event bus again only after an
	 * unregister; the constructor has already registered once.
	 */
	private boolean unregistered;

	public PostAdVideoView(Context context) {
		super(context);

		inflate(context, R.layout.post_ad_video_view, this);

		videoView = (LineVideoView) ViewUtils.findView(this, R.id.videoView);
		imageView = (ImageView) ViewUtils.findView(this, R.id.imageView);

		playView = ViewUtils.findView(this, R.id.playLayout);
		pauseView = ViewUtils.findView(this, R.id.pauseView);
		iconView = (ImageView) ViewUtils.findView(this, R.id.adIconView);
		labelView = (TextView) ViewUtils.findView(this, R.id.adTextView);
		retryView = ViewUtils.findView(this, R.id.retryView);
		typeIconView = (ImageView) ViewUtils.findView(this, R.id.titleMediaView);
		descriptionView = (TextView) ViewUtils.findView(this, R.id.authorView);
		statusIconView = (ImageView) ViewUtils.findView(this, R.id.loadingView);
		overlayView = ViewUtils.findView(this, R.id.overlay);
		progressBar = (ProgressBar) ViewUtils.findView(this, R.id.progress);
		adView = (TimelineADView) ViewUtils.findView(this, R.id.adtiveView);
		// The loading icon's drawable must be an AnimationDrawable; showLoading starts it and the
		// other states stop it.
		spinner = (AnimationDrawable) statusIconView.getDrawable();

		imageView.setWillNotCacheDrawing(true);

		setOnClickListener(this);
		playView.setOnClickListener(this);
		pauseView.setOnClickListener(this);
		retryView.setOnClickListener(this);
		setOnLongClickListener(this);
		setWillNotCacheDrawing(true);

		EventBusProvider.getEventBus().register(this);
	}

	public static int getActionIcon(AdLinkItem media) {
		int resId;
		switch (media.getButtonType()) {
			case DOWNLOAD:
				resId = R.drawable.timeline_ad_btn_download;
				break;
			case GAME:
				resId = R.drawable.timeline_ad_btn_game;
				break;
			case WATCH:
				resId = R.drawable.timeline_ad_btn_watch;
				break;
			// Any button type other than DOWNLOAD, GAME or WATCH falls back to the app-install
			// drawable.
			default:
				resId = R.drawable.timeline_ad_btn_appinstall;
				break;
		}
		return resId;
	}

	/** The player options for an ad video with this meta; default options without one. */
	public static int getPlayOptions(AdVideoMeta meta) {
		return meta != null ? meta.getPlayOptions() : AdVideoMeta.OPTIONS_DEFAULT;
	}

	public final void bindPost(Post post, View contentView) {
		// Computed before the guard below, so postChanged and contentView update even when the
		// post carries no ad media.
		this.postChanged = this.post != post;
		this.post = post;
		this.contentView = contentView;

		// Stops here when there is no recall list, the list is empty, its first entry has no
		// profile items, or the first profile item is absent; adPost and the labels then keep
		// their previous values.
		if (!Checks.isPresent((Object) this.post.recallList) || this.post.recallList.isEmpty() ||
				post.recallList.get(0).getProfileItems().isEmpty() || !Checks.isPresent((ObsMedia) post.recallList.get(0).getProfileItems().get(0))) {
			return;
		}

		adView.setPost(this.post, true);
		// Paused until onEvent receives a matching thumbnail request with size 1.
		adView.onPause();

		adPost = (ObsMedia) post.recallList.get(0).getProfileItems().get(0);

		// The thumbnail is loaded and onVideoItemAction reported only when a listener is set; the
		// labels and link row below are filled either way.
		if (listener != null) {
			listener.loadImage(adPost.buildUrl(MediaRenderOption.LIST_AD_VIDEO), imageView, this.post);
			listener.onVideoItemAction(contentView, this, post);
		}

		iconView.setImageResource(R.drawable.timeline_ad_ico_detail);
		labelView.setText(R.string.boardlist_seemore);

		// The link item's button type picks the action icon through getActionIcon, and its URL, or
		// an empty string from defaultString when there is none, becomes the description text.
		if (Checks.isPresent(Boolean.valueOf(Checks.isPresent(this.post.recallList.get(0).getLinkItem())))) {
			AdLinkItem adItem = this.post.recallList.get(0).getLinkItem();

			CharSequence description = StringUtils.defaultString(adItem.getUrl(), "");
			typeIconView.setImageResource(getActionIcon(adItem));
			descriptionView.setText(description);
		}
		AccessibilityHelper.getInstance().setDescriptionRes(imageView, R.string.access_feed_description_video);
	}

	public final void scheduleShow() {
		// Any earlier pending show is cancelled first, so at most one is queued.
		removeCallbacks(showTask);

		// A newly bound post resets the layers at once; rebinding the same post runs the show task
		// after a 200 ms delay.
		if (postChanged) {
			resetToDefault();
		} else {
			postDelayed(showTask, 200);
		}
	}

	public final void showProgress() {

		videoView.setVisibility(VISIBLE);
		progressBar.setVisibility(VISIBLE);
		playView.setVisibility(GONE);

		// Unlike the other states, this one leaves the thumbnail, overlay, pause and retry
		// controls and the spinner as they were.
		removeCallbacks(showTask);
	}

	public final void showLoading() {
		videoView.setVisibility(VISIBLE);
		imageView.setVisibility(GONE);
		playView.setVisibility(GONE);
		pauseView.setVisibility(GONE);
		retryView.setVisibility(GONE);
		statusIconView.setVisibility(VISIBLE);
		overlayView.setVisibility(GONE);
		progressBar.setVisibility(GONE);
		// Only the video and the spinning status icon remain visible.
		spinner.start();

		removeCallbacks(showTask);
	}

	/**
	 * Gives the same layer set as showPreview and resetToDefault: video, thumbnail and play button
	 * visible, everything else hidden.
	 */
	public final void showThumbnail() {
		videoView.setVisibility(VISIBLE);
		imageView.setVisibility(VISIBLE);
		playView.setVisibility(VISIBLE);
		pauseView.setVisibility(GONE);
		retryView.setVisibility(GONE);
		statusIconView.setVisibility(GONE);
		overlayView.setVisibility(GONE);
		progressBar.setVisibility(GONE);
		spinner.stop();

		removeCallbacks(showTask);
	}

	public final void showPreview() {
		videoView.setVisibility(VISIBLE);
		imageView.setVisibility(VISIBLE);
		playView.setVisibility(VISIBLE);
		pauseView.setVisibility(GONE);
		retryView.setVisibility(GONE);
		statusIconView.setVisibility(GONE);
		overlayView.setVisibility(GONE);
		progressBar.setVisibility(GONE);
		spinner.stop();

		removeCallbacks(showTask);
	}

	public final void showEnded() {
		videoView.setVisibility(VISIBLE);
		imageView.setVisibility(VISIBLE);
		playView.setVisibility(GONE);
		pauseView.setVisibility(VISIBLE);
		retryView.setVisibility(VISIBLE);
		statusIconView.setVisibility(GONE);
		// The visible overlay also makes onClick ignore taps on the view itself, leaving pause and
		// retry as the actions.
		overlayView.setVisibility(VISIBLE);
		progressBar.setVisibility(GONE);
		spinner.stop();

		removeCallbacks(showTask);
	}

	/** The video began to play: only the video itself stays in view. */
	public final void onVideoStarted() {
		videoView.setVisibility(VISIBLE);
		imageView.setVisibility(GONE);
		playView.setVisibility(GONE);
		pauseView.setVisibility(GONE);
		retryView.setVisibility(GONE);
		statusIconView.setVisibility(GONE);
		overlayView.setVisibility(GONE);
		progressBar.setVisibility(GONE);
		spinner.stop();

		removeCallbacks(showTask);
	}

	public final void hideAll() {
		videoView.setVisibility(GONE);
		imageView.setVisibility(GONE);
		playView.setVisibility(GONE);
		pauseView.setVisibility(GONE);
		retryView.setVisibility(GONE);
		statusIconView.setVisibility(GONE);
		overlayView.setVisibility(GONE);
		progressBar.setVisibility(GONE);
		spinner.stop();

		removeCallbacks(showTask);
	}

	/**
	 * Package-private; scheduleShow calls it when the bound post has changed.
	 */
	final void resetToDefault() {
		videoView.setVisibility(VISIBLE);
		imageView.setVisibility(VISIBLE);
		playView.setVisibility(VISIBLE);
		pauseView.setVisibility(GONE);
		retryView.setVisibility(GONE);
		statusIconView.setVisibility(GONE);
		overlayView.setVisibility(GONE);
		progressBar.setVisibility(GONE);
		spinner.stop();

		removeCallbacks(showTask);
	}

	public final Post getPost() {
		return post;
	}

	public final void refreshAd() {
		adView.refresh();
	}

	@Override
	public void onClick(View view) {
		if (listener == null) {
			return;
		}

		// Taps on the view itself open the ad only while the ended overlay is hidden; both opening
		// the ad and pressing play refresh the ad view afterwards.
		if ((view == this) && (overlayView.getVisibility() != VISIBLE)) {
			listener.onAdMediaAction(videoView, post);
			adView.refresh();
		} else if (view == playView) {
			listener.onVideoStart(videoView, post);
			adView.refresh();
		} else if (view == pauseView) {
			listener.onVideoPause(videoView, post);
		} else if (view == retryView) {
			// The retry control is reported through onVideoStop.
			listener.onVideoStop(videoView, post);
		}
	}

	@Override
	public boolean onLongClick(View view) {
		return (listener != null) ? listener.onPostLongClick(view, post) : false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int collapsedWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		applySize(collapsedWidth);
		// The height is forced to the fitted size[1], so until ad media is bound the view measures
		// to whatever height size holds, 0 at first.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size[1], MeasureSpec.EXACTLY));
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(left, top, right, bottom);
		// Reuses the last measured width with the new horizontal padding; before the first measure
		// that width is 0, so applySize does nothing.
		applySize(getMeasuredWidth() - left - right);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (unregistered) {
			EventBusProvider.getEventBus().register(this);
			unregistered = false;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBusProvider.getEventBus().unregister(this);
		unregistered = true;
	}

	private void applySize(int collapsedWidth) {
		if (collapsedWidth > 0) {
			if (Checks.isPresent(adPost)) {
				size[0] = adPost.width;
				size[1] = adPost.height;
				try {
					// Starts from the media's own width and height and lets ImageSizeCalculator
					// fit them into collapsedWidth, writing the result back into size.
					ImageSizeCalculator.fitImageSize(size, collapsedWidth,
							MediaRenderOption.LIST_AD_VIDEO, false, false);
				} catch (Exception e) {
					// On any failure falls back to a square of the full width, e.g. 720 x 720 for
					// a 720 px width, and logs the post id.
					size[0] = collapsedWidth;
					size[1] = collapsedWidth;
					NeloLogger.logWarning(e, "PostAdVideoView", "postId : " + (post != null ? post.postId : ""), "PostAdVideoView.onMeasure()");
				}
			}
			videoView.getLayoutParams().width = size[0];
			videoView.getLayoutParams().height = size[1];
		}
	}

	public void setOnPostAdVideoViewListener(PostAdVideoFullListener listener) {
		this.listener = listener;
	}

	/**
	 * Posted by scheduleShow and removed by every state change; it is created during field
	 * initialization, before the constructor body runs.
	 */
	private PostAdVideoRunnable showTask = new PostAdVideoRunnable(this, (byte) 0);

	@Subscribe(SubscriberType.MAIN)
	public void onEvent(final ThumbnailRequest request) {
		// Every instance on the shared event bus receives each request, so only requests for this
		// view's own thumbnail are handled.
		if (request.getImageView() != imageView) {
			return;
		}

		switch (request.getSize()) {
			// A size of 1 resumes the ad view paused in bindPost; any other size is ignored.
			case 1:
				adView.onResume();
				break;
			default:
				break;
		}
	}
}
