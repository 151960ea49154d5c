package jp.quatenex.myhome.android.activity.timeline;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.view.HomeFailRetryView;
import jp.quatenex.myhome.android.view.HomeViewListeners;
import jp.quatenex.myhome.android.view.MaintenanceErrorViewFactory;

import unnamed.MaintenanceException;

/**
 * Covers the timeline list with what stands in for it: the first load's spinner, the empty
 * timeline (a prompt to write the first post), or a load error with a retry. A recall or news
 * banner laid over the list is also tracked here, so the new-post icon can stay out of its way.
 * The list itself (setContentsView) is hidden while loading or an error covers it.
 */
public class TimelineExtraInfoView extends FrameLayout {

	private View contentsView;
	private View loadingView;
	private View emptyView;
	private View errorView;
	private View recallView;
	private View newsView;
	/** A failed load leaves the timeline stale until it is loaded again. */
	private boolean stale;

	public TimelineExtraInfoView(Context context) {
		super(context);
		setVisibility(GONE);
	}

	public TimelineExtraInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
	}

	public void setContentsView(View contentsView) {
		this.contentsView = contentsView;
	}

	public final void showLoadingView() {
		hideError();
		if (loadingView == null) {
			ProgressBar progress = new ProgressBar(getContext());
			FrameLayout container = new FrameLayout(getContext());
			container.setOnClickListener(HomeViewListeners.CONSUME_CLICK);
			container.addView(progress, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT, Gravity.CENTER));
			loadingView = container;
			addChildView(loadingView);
		}
		cover();
	}

	public final void hideLoadingView() {
		if (loadingView != null) {
			removeView(loadingView);
			loadingView = null;
		}
		if (errorView == null) {
			stale = false;
		}
		uncoverIfDone();
	}

	public final boolean isLoadingViewShown() {
		return loadingView != null;
	}

	/** The empty timeline; a tap on it starts writing a post (writeListener). */
	public final void showEmptyView(View.OnClickListener writeListener) {
		stale = false;
		hideError();
		if (emptyView == null) {
			TextView prompt = new TextView(getContext());
			prompt.setGravity(Gravity.CENTER);
			prompt.setTextColor(Color.GRAY);
			prompt.setText(R.string.home_writebutton_description);
			emptyView = prompt;
			addChildView(emptyView);
		}
		emptyView.setOnClickListener(writeListener != null ? writeListener : HomeViewListeners.CONSUME_CLICK);
		setVisibility(VISIBLE);
	}

	public final void hideEmptyView() {
		if (emptyView != null) {
			removeView(emptyView);
			emptyView = null;
		}
		uncoverIfDone();
	}

	public final boolean isEmptyViewShown() {
		return emptyView != null;
	}

	/** A failed load: a message (network or server) with a retry button. */
	public final void showErrorView(boolean isNetworkError, View.OnClickListener retryListener) {
		hideError();
		hideEmptyView();
		HomeFailRetryView retryView = new HomeFailRetryView(getContext());
		retryView.showError(retryListener != null, isNetworkError
				? R.string.home_impl_error_network_message : R.string.home_impl_error_fail_message, retryListener);
		errorView = retryView;
		addChildView(errorView);
		stale = true;
		cover();
	}

	/** The service is under maintenance. */
	public final void showErrorView(MaintenanceException e) {
		hideError();
		hideEmptyView();
		errorView = MaintenanceErrorViewFactory.createView(getContext(), e);
		addChildView(errorView);
		stale = true;
		cover();
	}

	public final boolean isErrorViewShown() {
		return errorView != null;
	}

	/** Whether the timeline should be loaded again when the screen comes back (a load failed). */
	public final boolean needsRefresh() {
		return stale || errorView != null;
	}

	/** Marks a recall banner as shown over the list (null when it is gone). */
	public final void setRecallView(View recallView) {
		this.recallView = recallView;
	}

	public final boolean hasRecall() {
		return recallView != null && recallView.getVisibility() == View.VISIBLE;
	}

	/** Marks a news banner as shown over the list (null when it is gone). */
	public final void setNewsView(View newsView) {
		this.newsView = newsView;
	}

	public final boolean isNews() {
		return newsView != null && newsView.getVisibility() == View.VISIBLE;
	}

	private void hideError() {
		if (errorView != null) {
			removeView(errorView);
			errorView = null;
		}
	}

	private void addChildView(View child) {
		addView(child, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	private void cover() {
		setVisibility(VISIBLE);
		if (contentsView != null) {
			contentsView.setVisibility(View.GONE);
		}
	}

	private void uncoverIfDone() {
		if (loadingView == null && errorView == null) {
			if (contentsView != null) {
				contentsView.setVisibility(View.VISIBLE);
			}
			if (emptyView == null) {
				setVisibility(GONE);
			}
		}
	}
}
