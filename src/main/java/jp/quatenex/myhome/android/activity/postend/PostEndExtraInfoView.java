/*
 * Overlay laid over the post list that shows an empty placeholder, a retry view, a maintenance
 * error view or an update prompt. Showing retry, error or update hides the list through
 * prepareContainer, and each hide method removes its child and, once no retry, error or update
 * view remains, hides the overlay and shows the list again. The empty placeholder is not counted
 * there, so it does not hide the list by itself and does not make isShowingExtraInfo true.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.UpdateView;
import jp.quatenex.myhome.android.view.HomeFailRetryView;
import jp.quatenex.myhome.android.view.HomeViewListeners;
import jp.quatenex.myhome.android.view.MaintenanceErrorViewFactory;

import unnamed.MaintenanceException;

/**
 * 에러 및 진행 상황을 보여주는 화면을 줌
 */
public class PostEndExtraInfoView extends FrameLayout {
	public PostEndExtraInfoView(Context context) {
		super(context);
		initView();
	}

	public PostEndExtraInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private HomeFailRetryView retryView;
	private View errorView;
	private View emptyView;
	private UpdateView updateView;
	
	private View contentsView;
	/**
	 * Set from the maintenance exception's end time in showError.
	 */
	private long errorTimestamp = 0L;
	
	public void setContentsView(View contentsView) {
		this.contentsView = contentsView;
	}
	
	/**
	 * An existing retry view is kept as it is, so a second call changes neither its message nor
	 * its listener.
	 */
	public final void showRetry(boolean isNetworkError, View.OnClickListener retryListener) {
		hideError();
		hideEmpty();
		hideUpdate();

		final Context context = getContext();
		prepareContainer();
		
		if (retryView == null) {
			retryView = new HomeFailRetryView(context);
			int message = isNetworkError ? R.string.home_impl_error_network_message : R.string.home_impl_error_fail_message;
			retryView.showError(true, message, retryListener);
			addChildView(retryView);
		}
	}
	
	/**
	 * The error view is rebuilt on every call, because hideError removes any previous one first.
	 */
	public final void showError(MaintenanceException e) {
		hideError();
		hideRetry();
		hideEmpty();
		hideUpdate();

		final Context context = getContext();
		prepareContainer();
		
		errorView = MaintenanceErrorViewFactory.createView(context, e);
		errorView.setBackgroundResource(R.color.common_error_background);
		errorTimestamp = e.getEndTime();
		
		addChildView(errorView);
	}
	
	/**
	 * Records whether the list was visible before the hide calls, since they may make it visible
	 * again, and restores that state at the end. Example: a list hidden by an error gives false,
	 * hideError sets it to VISIBLE, and the last step sets it back to GONE.
	 */
	public final void showEmpty() {
		boolean isVisible = false;
		if (contentsView != null) {
			isVisible = contentsView.getVisibility() == View.VISIBLE;
		}

		hideRetry();
		hideError();
		hideUpdate();

		final Context context = getContext();
		setVisibility(VISIBLE);
		
		if (emptyView == null) {
			emptyView = inflate(context, R.layout.post_end_empty_layout, null);
			emptyView.setOnClickListener(HomeViewListeners.CONSUME_CLICK);
			addChildView(emptyView);
		}
		
		if (contentsView != null) {
			if (isVisible) {
				contentsView.setVisibility(View.VISIBLE);
			} else {
				contentsView.setVisibility(View.GONE);
			}
		}
	}
	
	public final void showUpdate() {
		hideError();
		hideEmpty();
		hideRetry();

		if (updateView == null) {
			final Context context = getContext();
			prepareContainer();
			
			updateView = new UpdateView(context);
			updateView.setBackgroundColor(Color.WHITE);
			addChildView(updateView);
		}
	}
	
	public final void hideRetry() {
		if (retryView != null) {
			this.removeView(retryView);
			retryView = null;
		}
		restoreContentsIfEmpty();
	}
	
	private void hideError() {
		if (errorView != null) {
			this.removeView(errorView);
			errorView = null;
		}
		restoreContentsIfEmpty();
	}
	
	public final void hideEmpty() {
		if (emptyView != null) {
			this.removeView(emptyView);
			emptyView = null;
		}
		restoreContentsIfEmpty();
	}
	
	private void hideUpdate() {
		if (updateView != null) {
			this.removeView(updateView);
			updateView = null;
		}
		restoreContentsIfEmpty();
	}
	
	/**
	 * Counts only error, retry and update views; the empty placeholder alone gives false.
	 */
	public final boolean isShowingExtraInfo() {
		return (getVisibility() == View.VISIBLE &&
				(errorView != null || retryView != null || updateView != null));
	}
	
	private void initView() {
		setVisibility(GONE);
		// Starts hidden; being clickable lets the overlay take taps rather than passing them to
		// views beneath.
		setClickable(true);
	}
	
	/**
	 * Each child fills the whole overlay.
	 */
	private void addChildView(View child) {
		addView(child, new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	}
	
	private void prepareContainer() {
		setVisibility(View.VISIBLE);
		
		if (contentsView != null) {
			contentsView.setVisibility(View.GONE);
		}
	}
	
	private void restoreContentsIfEmpty() {
		if (errorView == null && retryView == null && updateView == null) {
			setVisibility(View.GONE);
			if (contentsView != null) {
				contentsView.setVisibility(View.VISIBLE);
			}
		}
	}

}
