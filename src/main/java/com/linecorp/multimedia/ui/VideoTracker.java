package com.linecorp.multimedia.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

/**
 * Follows the video of a fullscreen player through the screen's life: it routes the video's
 * playback events to a listener, pauses the video while the screen is not in front, frees the
 * player at the end, and on finish shrinks the video back toward the rect it was opened from.
 */
public class VideoTracker {

	private LineVideoView videoView;
	private View container;
	private Serializable info;
	private Rect viewRect;
	private boolean active;

	/** savedInstanceState is null on first creation; the views are the screen's own. */
	public void restore(Bundle savedInstanceState, LineVideoView videoView, View container, Serializable info) {
		this.videoView = videoView;
		this.container = container;
		this.info = info;
	}

	public void setViewRect(Rect viewRect) {
		this.viewRect = viewRect;
	}

	public void setListener(VideoPlaybackListener<?> listener) {
		if (videoView != null) {
			videoView.setPlaybackListener(listener);
		}
	}

	public Serializable getInfo() {
		return info;
	}

	public void start() {
		active = true;
	}

	/** The screen left the front: a playing video pauses. */
	public void stop() {
		active = false;
		if (videoView != null && videoView.isPlaying()) {
			videoView.pause();
		}
	}

	public boolean isActive() {
		return active;
	}

	public void destroy() {
		if (videoView != null) {
			videoView.setPlaybackListener(null);
			videoView.release();
			videoView = null;
		}
		container = null;
	}

	/**
	 * Shrinks the video container toward rect (screen coordinates) in 200 ms, then finishes the
	 * activity without a window animation. A null rect means the one set by setViewRect; without a
	 * container or rect it finishes at once.
	 */
	public void finish(final Activity activity, Rect rect) {
		if (rect == null) {
			rect = viewRect;
		}
		if (container == null || rect == null || container.getWidth() == 0 || container.getHeight() == 0) {
			activity.finish();
			return;
		}
		int[] location = new int[2];
		container.getLocationOnScreen(location);
		float scaleX = (float) rect.width() / container.getWidth();
		float scaleY = (float) rect.height() / container.getHeight();
		container.setPivotX(0f);
		container.setPivotY(0f);
		container.animate().setDuration(200)
				.translationX(rect.left - location[0])
				.translationY(rect.top - location[1])
				.scaleX(scaleX)
				.scaleY(scaleY)
				.withEndAction(new Runnable() {
					@Override
					public void run() {
						activity.finish();
						activity.overridePendingTransition(0, 0);
					}
				});
	}
}
