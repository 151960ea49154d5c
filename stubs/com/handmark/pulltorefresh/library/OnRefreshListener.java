/*
 * Stand-in for the pull-to-refresh library: told when the user pulled far enough and let go.
 */
package com.handmark.pulltorefresh.library;

public interface OnRefreshListener {
	void onRefresh();
}
