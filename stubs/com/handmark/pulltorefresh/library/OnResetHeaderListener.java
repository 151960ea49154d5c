/*
 * Stand-in for the pull-to-refresh library: told when the pulled header springs back.
 */
package com.handmark.pulltorefresh.library;

public interface OnResetHeaderListener {
	void onResetHeader();
}
