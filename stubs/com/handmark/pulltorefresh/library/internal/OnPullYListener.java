/*
 * Stand-in for the pull-to-refresh library: how far the header is pulled, 0 (hidden) to 1
 * (far enough to refresh).
 */
package com.handmark.pulltorefresh.library.internal;

public interface OnPullYListener {
	void onPullY(float percentY);
}
