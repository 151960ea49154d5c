/*
 * Stand-in for the ad delivery library: an ad slot view. There is no ad server, so it loads
 * nothing and stays empty and hidden.
 */
package com.linecorp.advertise.delivery.client.view.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LineAdView extends FrameLayout {
	private boolean paused;

	public LineAdView(Context context) {
		this(context, null);
	}

	public LineAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
	}

	public void resume() {
		paused = false;
	}

	public void pause() {
		paused = true;
	}

	public boolean isPaused() {
		return paused;
	}
}
