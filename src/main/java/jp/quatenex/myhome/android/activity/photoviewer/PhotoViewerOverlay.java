/*
 * Drives the controls laid over the photo viewer: it finds the overlay views, binds a post's
 * counts, author and text into them, and fades the overlay in and out on taps. The fades share one
 * animating flag set by the animation callbacks, which also disable the buttons while a fade runs.
 * Body sizing is posted through BodyLayoutRunnable to run after layout and is skipped until
 * bindPhoto has run. Clicks lead to saving, a share popup, the comment section or hiding the
 * overlay, and release closes the popup, cancels the load and pauses comments.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.Manifest;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.grouphome.android.view.post.PostBaseListener;
import jp.quatenex.grouphome.android.view.post.PostTextView;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.myhome.android.activity.photoviewer.view.OnPhotoViewerLayoutChangeListener;
import jp.quatenex.myhome.android.activity.photoviewer.view.PostBodyScrollView;
import jp.quatenex.myhome.android.activity.photoviewer.view.RelativeLayoutWithLayoutChangeListener;
import jp.quatenex.myhome.android.activity.photoviewer.view.ScrollChangeListener;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSettings;
import jp.quatenex.myhome.android.view.PostPopupMenuListener;

import unnamed.CommentSection;
import unnamed.PermissionDialogs;
import unnamed.PostValidator;
import unnamed.PostViewHelper;
import unnamed.ViewAnimations;
import unnamed.ViewUtils;

public final class PhotoViewerOverlay implements View.OnClickListener, Animation.AnimationListener {

	private final PostPopupMenuListener rootView;
	private final PostBaseListener postListener;
	private final ScrollChangeListener scrollListener;
	/**
	 * Set by bindPhoto; adjustBodyLayout does nothing while it is false, so no sizing runs before
	 * a post is bound.
	 */
	private boolean loaded;
	private final OnPhotoViewerLayoutChangeListener layoutChangeListener;
	/**
	 * True between onAnimationStart and onAnimationEnd; unforced fades are refused while it is
	 * set.
	 */
	private boolean animating;

	TransitionDrawable backgroundTransition;
	PhotoLoader photoLoader;

	/**
	 * Cleared by ResetFlagRunnable 300 ms after resetOverlay.
	 */
	public boolean suppressAutoHide;

	final PhotoViewerActivity activity;
	private AlphaAnimation fadeInAnimation;
	private AlphaAnimation fadeOutAnimation;
	/**
	 * The visibility last chosen by a toggle. setOverlayVisible(false) fades back to it, and
	 * setOverlayVisible(true) forces a fade-out.
	 */
	private boolean overlayShown;
	private View likeArea;
	private PostBodyScrollView scrollView;
	private TextView pageIndicator;
	private View downloadButton;
	View overlayView;
	private View loadingView;
	private PostTextView postText;
	private Button likeButton;
	private ImageView likeIcon;
	private ThumbImageView profileThumb;
	private TextView userNameView;
	private Button commentButton;
	View footerView;
	private Button shareButton;
	CommentSection infoController;
	View infoBar;
	View bodyView;
	RelativeLayoutWithLayoutChangeListener rootLayout;
	private View commentArea;
	jp.quatenex.myhome.android.view.PostPopupMenu popupMenu;

    public PhotoViewerOverlay(PhotoViewerActivity activity) {
    	rootView = new ViewerActionListener(this);
    	postListener = new PostActionListener(this);
    	scrollListener = new TransitionListener(this);
    	loaded = false;
    	layoutChangeListener = new ScrollEdgeListener(this);
        this.activity = activity;
        photoLoader = new PhotoLoader(this.activity);

        overlayView = ViewUtils.find(activity, R.id.rl_overlay);
        loadingView = ViewUtils.find(activity, R.id.loading_view);
        pageIndicator = (TextView) ViewUtils.find(this.activity, R.id.page_indicator);
        downloadButton = ViewUtils.find(activity, R.id.download_button);
        downloadButton.setOnClickListener(this);
        // The button stays disabled until updateDownloadButton finds the current page downloaded.
        disableDownloadButton();

        infoBar = ViewUtils.find(activity, R.id.info_bar);
        likeButton = (Button) ViewUtils.find(activity, R.id.btn_like);
        likeButton.setOnClickListener(this);
        likeIcon = (ImageView) ViewUtils.find(activity, R.id.ic_like_icon);
        likeArea = ViewUtils.find(activity, R.id.ic_like_area);
        likeArea.setOnClickListener(this);
        commentButton = ((Button) ViewUtils.find(activity, R.id.btn_comment));
        commentButton.setOnClickListener(this);
        shareButton = (Button) ViewUtils.find(activity, R.id.btn_share);
        shareButton.setOnClickListener(this);
        commentArea = ViewUtils.find(activity, R.id.ic_comment_area);
        commentArea.setOnClickListener(this);

        final View footerBox = ViewUtils.find(activity, R.id.footer_layout);
        popupMenu = new jp.quatenex.myhome.android.view.PostPopupMenu(activity, rootView);
        rootLayout = (RelativeLayoutWithLayoutChangeListener) ViewUtils.find(activity,
                R.id.root_layout);
        bodyView = ViewUtils.find(activity, R.id.layout_body);
        postText = (PostTextView) ViewUtils.find(activity, R.id.post_text);
        postText.setOnPostTextViewListener(postListener);
        profileThumb = (ThumbImageView) activity.findViewById(R.id.post_profile_photo);
        userNameView = (TextView) activity.findViewById(R.id.post_profile_name);

        rootLayout.setOnPhotoViewerLayoutChangeListener(layoutChangeListener);

        // The footer background crossfades between transparent and translucent black;
        // TransitionListener starts and reverses it on scroll.
        ColorDrawable[] colorDrawables = new ColorDrawable[2];
        colorDrawables[0] = new ColorDrawable(0x00000000);
        colorDrawables[1] = new ColorDrawable(0x99000000);
        backgroundTransition = new TransitionDrawable(colorDrawables);
        footerBox.setBackgroundDrawable(backgroundTransition);

        this.footerView = activity.findViewById(R.id.footer);
        // The footer stays invisible until BodyLayoutRunnable has sized the body.
        footerView.setVisibility(View.INVISIBLE);
        scrollView = (PostBodyScrollView) activity.findViewById(R.id.body_scroll);
        scrollView.setOnScrollChangeListener(scrollListener);
        scrollView.setChildViews(bodyView, footerView);
        this.infoController = new CommentSection(activity);

        overlayShown = true;

        // Fade-in takes 100 ms to 75% alpha, and fade-out takes 500 ms from 75% to none. An
        // AlphaAnimation does not keep its end state by default, so onAnimationEnd sets the final
        // visibility.
        fadeInAnimation = new AlphaAnimation(0, 0.75f);
        fadeInAnimation.setDuration(100);
        fadeInAnimation.setAnimationListener(this);
        fadeOutAnimation = new AlphaAnimation(0.75f, 0);
        fadeOutAnimation.setDuration(500);
        fadeOutAnimation.setAnimationListener(this);
    }

    /**
     * Marks the overlay loaded before binding, so the adjustBodyLayout call inside bindInfo is not
     * skipped.
     */
    public final void bindPhoto(Post post) {
        loaded = true;

        // The download button hides only when the post detail and its source are present and the
        // source forbids saving.
        if (PostValidator.isPresent(post.detail) && PostValidator.isPresent(post.detail.source)
                && post.detail.source.forbiddenSave) {
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }

        infoController.updateReplyBar(post);
        bindInfo(post);

        overlayView.setVisibility(View.VISIBLE);
    }

    public final void setPageText(final int position, final int maxPosition) {
        // position is zero-based and maxPosition is shown as is; for example, 0 and 5 give 1/5.
        pageIndicator.setText((position + 1) + "/" + (maxPosition));
    }

    public final void bindInfo(Post post) {
        // The footer is hidden while rebinding and shown again by BodyLayoutRunnable once the new
        // sizes apply.
        footerView.setVisibility(View.INVISIBLE);

        final PostSettings settings = post.settings;
        final boolean isInfoEnabled = (settings.isShareable || settings.isPinned);
        this.infoBar.setVisibility(isInfoEnabled ? View.VISIBLE : View.GONE);

        // The like count and icon need a positive media count and a pinned post. Otherwise both
        // hide and any bounce animation on the icon is cleared.
        if (post.media.totalCount > 0 && post.settings.isPinned) {
            PostViewHelper.setCountTextWithPlus(likeButton, post.media.totalCount, true);
            this.likeButton.setVisibility(View.VISIBLE);
            this.likeIcon.setVisibility(View.VISIBLE);
            if (post.liked) {
                likeIcon.setImageResource(R.drawable.icn_post_likeon);
            } else {
                likeIcon.setImageResource(R.drawable.icn_post_like_black);
            }
        } else {
            this.likeButton.setVisibility(View.GONE);
            this.likeIcon.setVisibility(View.GONE);
            this.likeIcon.clearAnimation();
        }

        this.shareButton.setVisibility(post.settings.isPinned ? View.VISIBLE : View.GONE);

        // The comment count shows only for a positive extra count on a shareable post.
        if (post.extra.totalCount > 0 && post.settings.isShareable) {
            PostViewHelper.setCappedCountText(commentButton, post.extra.totalCount);
            this.commentButton.setVisibility(View.VISIBLE);
        } else {
            this.commentButton.setVisibility(View.GONE);
        }

        commentArea.setVisibility(post.settings.isShareable ? View.VISIBLE : View.GONE);

        userNameView.setText(post.user.getDisplayName());
        profileThumb.setProfileImage(post.user.id, post.user.pictureUrl, ThumbType.TALK_FROM);

        // With no link URL the text is hidden and body scrolling is disabled. Otherwise the text
        // is filled from the post and scrolling is enabled.
        if (TextUtils.isEmpty(post.getLinkUrl())) {
            scrollView.setEnabled(false);
            postText.setVisibility(View.GONE);
        } else {
            postText.update(post, post.getLinkUrl(), null, null, true, false);
            postText.setVisibility(View.VISIBLE);
            scrollView.setEnabled(true);
        }

        adjustBodyLayout();
    }

    private void setButtonsEnabled(boolean flag) {
        likeArea.setEnabled(flag);
        likeIcon.setEnabled(flag);
        likeButton.setEnabled(flag);
        commentButton.setEnabled(flag);
        shareButton.setEnabled(flag);
    }

    final void startLikeAnimation() {
        // The bounce animation runs only on API levels above 10.
        if (Build.VERSION.SDK_INT > 10) {
            final Animation likeAnimation = ViewAnimations.createBounceAnimation();
            likeIcon.setAnimation(likeAnimation);
            likeAnimation.start();
        }
    }

    final void adjustBodyLayout() {
        if (!loaded) {
            return;
        }

        // Scrolls back to the top first, then posts the sizing so it reads heights after the next
        // layout pass.
        scrollView.scrollTo(0, 0);
        bodyView
                .post(new BodyLayoutRunnable(this));
    }

    public final void updateDownloadButton() {
        // Looks up the pager's current page; a null page leaves the button disabled.
        final PhotoPageView selectedPage = activity.pageAdapter.pageViews.get(activity.pager.getCurrentPosition());
        final boolean downloadEnabled = (selectedPage == null) ? false
                : selectedPage.downloader.state.equals(DownloadState.DOWNLOADED);
        downloadButton.setEnabled(downloadEnabled);
    }

    private void disableDownloadButton() {
        downloadButton.setEnabled(false);
    }

    @Override
    public final void onClick(final View view) {
        final int id = view.getId();
        // The download button is matched by reference and the others by view id. Saving starts
        // only if the read storage permission check passes, and the progress view and disabled
        // button then hold until DownloadCallback refreshes them.
        if (view == this.downloadButton) {
            if (PermissionUtils.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                this.activity.progressView.setVisibility(View.VISIBLE);
                disableDownloadButton();
                activity.photoSaver.save(new DownloadCallback(this));
            }
        } else if (id == R.id.btn_share) {
            // Share and the comment area first go through a permission dialog for the current
            // post. The dialog is given the action to run: a popup anchored at the share button,
            // or hiding the overlay with animation.
            final Post model = this.activity.getCurrentPost();
            PermissionDialogs.showPermissionDialog(activity, model, new PopupRunnable(this, model, view));
        } else if (id == R.id.ic_comment_area) {
            final Post model = this.activity.getCurrentPost();
            PermissionDialogs.showPermissionDialog(activity, model, new HideOverlayRunnable(this));
        } else if (id == R.id.ic_like_area || id == R.id.btn_like || id == R.id.btn_comment) {
            // Like and comment taps hide the overlay without animation.
            hideOverlay(false);
        }
    }

    public final void toggleOverlay() {
        // Taps toggle the overlay only in NORMAL state, and overlayShown records the new choice
        // only when a fade actually started.
        if (this.activity.viewState == ViewState.NORMAL) {
            final boolean show = (this.overlayView.getVisibility() != View.VISIBLE);
            final boolean shown = fadeOverlay(show, false);
            if (shown) {
                this.overlayShown = show;
            }
        }
    }

    /**
     * Forced fades in NORMAL state only: true fades the overlay out, and false fades it back to
     * the last toggled state.
     */
    public final void setOverlayVisible(final boolean show) {
        if (this.activity.viewState == ViewState.NORMAL) {
            if (show) {
                fadeOverlay(false, true);
            } else {
                fadeOverlay(this.overlayShown, true);
            }
        }
    }

    /**
     * Starts a fade unless the overlay already has the target visibility (VISIBLE to show,
     * INVISIBLE to hide) or, without force, a fade is running. Returns whether a fade started; a
     * GONE overlay still counts as not hidden.
     */
    private boolean fadeOverlay(boolean show, boolean force) {
        boolean shown = false;
        if (show) {
            if (this.overlayView.getVisibility() != View.VISIBLE) {
                if (force || !this.animating) {
                    // Any running fade is cleared first so the new one replaces it.
                    overlayView.clearAnimation();
                    overlayView.startAnimation(fadeInAnimation);
                    shown = true;
                }
            }
        } else {
            if (this.overlayView.getVisibility() != View.INVISIBLE) {
                if (force || !this.animating) {
                    overlayView.clearAnimation();
                    overlayView.startAnimation(fadeOutAnimation);
                    shown = true;
                }
            }
        }

        return shown;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Buttons re-enable only in NORMAL state, and the final visibility depends on which fade
        // ended.
        animating = false;
        if (this.activity.viewState == ViewState.NORMAL) {
            this.setButtonsEnabled(true);
        }
        if (animation == fadeOutAnimation) {
            this.overlayView.setVisibility(View.INVISIBLE);
        } else {
            this.overlayView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {
        // Buttons stay disabled while any fade runs.
        animating = true;
        this.setButtonsEnabled(false);
    }

    /**
     * Swaps the overlay for the loading view and opens the comment section, animated or not as
     * asked; resetOverlay undoes this.
     */
    final void hideOverlay(boolean showAnimation) {
            this.overlayView.setVisibility(View.INVISIBLE);
            this.loadingView.setVisibility(View.VISIBLE);
            this.infoController.show(showAnimation);
    }

    public final void resetOverlay() {
        // The loading view fades out over 300 ms and is set GONE. The overlay returns only in
        // NORMAL state, and suppressAutoHide is cleared after the same 300 ms.
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(300);
        loadingView.startAnimation(animation);
        loadingView.setVisibility(View.GONE);

        if (this.activity.viewState == ViewState.NORMAL) {
            this.overlayView.setVisibility(View.VISIBLE);
        }

        this.activity.handler.postDelayed(new ResetFlagRunnable(this), 300);

        this.infoController.hide();
    }

    public final boolean isInfoVisible() {
        return this.infoController.isShown();
    }

    public final void onConfigurationChanged(Configuration config) {
        // On a configuration change the comment section re-lays itself out for the new orientation
        // and any open popup closes.
        this.infoController.updateLayoutParams();
        this.infoController.attachController.setOrientation(config.orientation);
        this.popupMenu.dismiss();
    }

    /**
     * Closes the popup, cancels the pending post load and pauses the comment section.
     */
    protected final void release() {
        this.popupMenu.dismiss();
        this.photoLoader.cancelLoad();
        this.infoController.onPause();
    }
}
