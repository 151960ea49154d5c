/*
 * Stand-in for the pull-to-refresh library: the header above the list, a progress spinner with a
 * text, shown as tall as the list is pulled.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends LinearLayout {
	private final ProgressBar progress;
	private final TextView text;
	private OnPullYListener pullYListener;
	private String pullLabel = "";
	private String releaseLabel = "";
	private String refreshingLabel = "";

	public LoadingLayout(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		progress = new ProgressBar(context);
		progress.setIndeterminate(true);
		progress.setVisibility(GONE);
		addView(progress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		text = new TextView(context);
		addView(text, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void setOnPullYListener(OnPullYListener l) {
		pullYListener = l;
	}

	public void setLabels(String pull, String release, String refreshing) {
		pullLabel = pull;
		releaseLabel = release;
		refreshingLabel = refreshing;
	}

	/** percent: pulled height over the refresh threshold (may pass 1). */
	public void onPull(float percent) {
		progress.setVisibility(GONE);
		text.setText(percent >= 1f ? releaseLabel : pullLabel);
		if (pullYListener != null) {
			pullYListener.onPullY(Math.min(1f, Math.max(0f, percent)));
		}
	}

	public void refreshing() {
		progress.setVisibility(VISIBLE);
		text.setText(refreshingLabel);
	}

	public void reset() {
		progress.setVisibility(GONE);
		text.setText(pullLabel);
		if (pullYListener != null) {
			pullYListener.onPullY(0f);
		}
	}
}
