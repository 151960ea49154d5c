/*
 * One pager page showing a photo: it inflates the page layout, sends zoom view taps to the
 * activity and leaves loading to a PhotoPageLoader. Until the photo is downloaded, each zoom view
 * layout change re-derives the orientation and resizes the preview image. Dimming shows a retry
 * button, whose click undims the page and asks the loader for the current page again.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.activity.photoviewer.view.TimelineZoomImageView;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.ViewUtils;
import unnamed.ZoomablePage;

public final class PhotoPageView implements ZoomablePage, View.OnClickListener, View.OnLayoutChangeListener {

	private final PhotoViewerActivity activity;
	private final int position;
	private boolean portrait;
	View rootView;
	TimelineZoomImageView zoomImageView;
	
	PhotoPageLoader downloader;
	private boolean singlePhoto;
	private View headerView;
	ImageView imageView;
	View shadowView;
	Button retryButton;
	
	public PhotoPageView(PhotoViewerActivity activity, int position) {
		this.portrait = false;
		this.singlePhoto = false;
		this.activity = activity;
		this.position = position;
		rootView = LayoutInflater.from(this.activity).inflate(
				R.layout.activity_photoviewer_photo, null, false);
		headerView = ViewUtils.findChild(rootView, R.id.header);
		imageView = (ImageView) ViewUtils.findChild(rootView, R.id.photo_preview);
		zoomImageView = (TimelineZoomImageView) ViewUtils.findChild(rootView, R.id.zoom_image);
		zoomImageView.setOnTapUpListener(this.activity);
		zoomImageView.addOnLayoutChangeListener(this);
		shadowView = ViewUtils.findChild(rootView, R.id.photo_shadow);
		retryButton = (Button) ViewUtils.findChild(rootView, R.id.retry_button);
		retryButton.setOnClickListener(this);
		zoomImageView.setContentDescription(this.activity.getResources().getString(
                R.string.timeline_policy_url));
		downloader = new PhotoPageLoader(activity, this);
		// Display width not greater than height counts as portrait, so a square screen is
		// portrait. Later layout changes recompute this from the zoom view's bounds.
		this.portrait = activity.getResources().getDisplayMetrics().widthPixels <= activity
				.getResources().getDisplayMetrics().heightPixels;
		final Post post = activity.getCurrentPost();
		// Single-photo layout applies in the activity's single-photo mode or when the current post
		// has exactly one photo. A null post counts as not single.
		this.singlePhoto = activity.singlePhotoMode
				|| (post != null && post.contents.photos.size() == 1);
	}

	public final void loadPosition(int position) {
		downloader.showPage(position, false);
	}

	@Override
	public void onClick(View v) {
		setDimmed(false);
		// LOADING_FAILED resets the state and reloads with false. ABNORMAL resets it and falls
		// through to the default, which reloads with true.
		switch (activity.viewState) {
		case LOADING_FAILED:
			activity.viewState = ViewState.NOT_INITIALIZED;
			downloader.showPage(activity.currentPosition, false);
			break;
		case ABNORMAL:
			activity.viewState = ViewState.NOT_INITIALIZED;
		default:
			downloader.showPage(activity.currentPosition, true);
		}
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right,
			int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// Once the photo is downloaded, layout changes no longer resize the preview.
		if (downloader.downloadState != DownloadState.DOWNLOADED) {
			portrait = ((right - left) <= (bottom - top));
			updateSize(right - left, bottom - top);
		}
	}

	public void updateSize(int parentWidth, int parentHeight) {
		RelativeLayout.LayoutParams params;
		// A single photo fills the parent, centred and scaled down only if it is larger.
		if (singlePhoto) {
			params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		} else if (this.portrait) {
			// Portrait uses a centred square three quarters of the parent width in integer math;
			// for example, 1080 gives 810 by 810.
			int height = parentWidth*3/4 ;

            params = new RelativeLayout.LayoutParams(height, height);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		} else {
			// Landscape uses the height instead; for example, 1081 gives 3243/4 = 810.
			int width = parentHeight*3/4 ;

            params = new RelativeLayout.LayoutParams(width, width);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		imageView.setLayoutParams(params);
	}

	public int getPosition() {
		return position;
	}

	@Override
	public boolean canScrollLeft() {
		return this.zoomImageView.isAtLeftEdge();
	}

	@Override
	public boolean canScrollRight() {
		return this.zoomImageView.isAtRightEdge();
	}

	@Override
	public void resetZoom() {
		zoomImageView.updateLayout();
	}

	/**
	 * Dimming tints both image views with translucent black over their content, and undimming sets
	 * a fully transparent tint. The retry button shows only while dimmed.
	 */
	final void setDimmed(boolean dimmed) {
		if (dimmed) {
			imageView.setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
			zoomImageView.setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
		} else {
			imageView.setColorFilter(0x00000000, PorterDuff.Mode.SRC_ATOP);
			zoomImageView.setColorFilter(0x00000000, PorterDuff.Mode.SRC_ATOP);
		}
		retryButton.setVisibility(dimmed ? View.VISIBLE : View.GONE);
	}

}
