/*
 * Stand-in for the ad delivery library: a video ad view for list rows. No ads are delivered, so
 * it stays empty.
 */
package com.linecorp.advertise.delivery.client.view.video.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecyclableLineVideoAdView extends FrameLayout {
	public RecyclableLineVideoAdView(Context context) {
		this(context, null);
	}

	public RecyclableLineVideoAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
