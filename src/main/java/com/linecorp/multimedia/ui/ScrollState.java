package com.linecorp.multimedia.ui;

import android.widget.AbsListView.OnScrollListener;

/**
 * The current scrolling state of the list view.
 */
@SuppressWarnings("javadoc")
public enum ScrollState {
	/**
	 * The list view is not currently moving/flinging.
	 */
	SCROLL_STATE_IDLE, 
	/**
	 * The list view is being dragged by the user's finger.
	 */
	SCROLL_STATE_TOUCH_SCROLL, 
	/**
	 * The list view is being flinged, but the user's finger is not needed to move it forward.
	 */
	SCROLL_STATE_FLING;
	
	/**
	 * Maps AbsListView.OnScrollListener constants to this enum. Any unknown value falls back to
	 * SCROLL_STATE_IDLE instead of throwing.
	 */
	public static ScrollState fromValue(int value) {
		switch (value) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			return SCROLL_STATE_IDLE;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			return SCROLL_STATE_TOUCH_SCROLL;
		case OnScrollListener.SCROLL_STATE_FLING:
			return SCROLL_STATE_FLING;
		}
		return SCROLL_STATE_IDLE;
	}
}
