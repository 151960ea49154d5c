/*
 * Stand-in for the pull-to-refresh library (no registry serves it): a ListView under a header
 * that the user pulls down when the list is at its top; letting go past the threshold starts a
 * refresh, and onRefreshComplete() hides the header again.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class PullToRefreshListView extends LinearLayout {
	/** Pull resistance: the header grows by half the finger's move. */
	private static final float FRICTION = 2.0f;

	private final ListView listView;
	private final LoadingLayout header;
	private final int touchSlop;
	private final int threshold;
	private Mode mode = Mode.PULL_DOWN_TO_REFRESH;
	private boolean showIndicator = true;
	private OnRefreshListener refreshListener;
	private OnResetHeaderListener resetListener;
	private boolean refreshing;
	private boolean dragging;
	private float downY;

	public PullToRefreshListView(Context context) {
		this(context, null);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		threshold = (int) (64 * context.getResources().getDisplayMetrics().density);
		header = new LoadingLayout(context);
		addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		listView = createListView(context, attrs);
		listView.setId(android.R.id.list);
		addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
	}

	protected ListView createListView(Context context, AttributeSet attrs) {
		return new ListView(context, attrs);
	}

	public final ListView getRefreshableView() {
		return listView;
	}

	public final LoadingLayout getHeaderLayout() {
		return header;
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final Mode getMode() {
		return mode;
	}

	/** Whether the header shows its spinner and text (it still follows the pull). */
	public final void setShowIndicator(boolean show) {
		showIndicator = show;
		for (int i = 0; i < header.getChildCount(); i++) {
			header.getChildAt(i).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public final void setOnRefreshListener(OnRefreshListener l) {
		refreshListener = l;
	}

	public final void setOnResetHeaderListener(OnResetHeaderListener l) {
		resetListener = l;
	}

	public final void setOnScrollListener(AbsListView.OnScrollListener l) {
		listView.setOnScrollListener(l);
	}

	public final boolean isRefreshing() {
		return refreshing;
	}

	/** Shows the header as refreshing without telling the refresh listener. */
	public final void setRefreshing() {
		refreshing = true;
		setHeaderHeight(threshold);
		header.refreshing();
	}

	public final void onRefreshComplete() {
		refreshing = false;
		resetHeader();
	}

	private void resetHeader() {
		// The header drops to zero height at once in this stub, whereas the pull-to-refresh
		// library scrolls it back smoothly.
		setHeaderHeight(0);
		header.reset();
		if (resetListener != null) {
			resetListener.onResetHeader();
		}
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = header.getLayoutParams();
		if (lp.height != height) {
			lp.height = height;
			header.setLayoutParams(lp);
		}
	}

	private boolean listAtTop() {
		if (listView.getCount() == 0) {
			return true;
		}
		View first = listView.getChildAt(0);
		return listView.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= listView.getPaddingTop());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (mode == Mode.NONE || refreshing) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && ev.getY() - downY > touchSlop && listAtTop()) {
				dragging = true;
			}
			break;
		default:
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!dragging) {
			return super.onTouchEvent(ev);
		}
		int pulled = (int) Math.max(0, (ev.getY() - downY) / FRICTION);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			setHeaderHeight(pulled);
			header.onPull(pulled / (float) threshold);
			return true;
		case MotionEvent.ACTION_UP:
			dragging = false;
			if (pulled >= threshold && refreshListener != null) {
				setRefreshing();
				refreshListener.onRefresh();
			} else {
				resetHeader();
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			resetHeader();
			return true;
		default:
			return true;
		}
	}
}
