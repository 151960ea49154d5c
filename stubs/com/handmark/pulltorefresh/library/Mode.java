/*
 * Stand-in for the pull-to-refresh library (no registry serves it): which pulls start a refresh.
 */
package com.handmark.pulltorefresh.library;

public enum Mode {
	NONE,
	PULL_DOWN_TO_REFRESH
}
