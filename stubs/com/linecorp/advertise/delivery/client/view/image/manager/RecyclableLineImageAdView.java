/*
 * Stand-in for the ad delivery library: an image ad view for list rows, optionally drawn by the
 * app's own content view. No ads are delivered, so only a custom content view shows anything.
 */
package com.linecorp.advertise.delivery.client.view.image.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RecyclableLineImageAdView extends FrameLayout {
	private boolean useCustomContentView;
	private View customContentView;

	public RecyclableLineImageAdView(Context context) {
		this(context, null);
	}

	public RecyclableLineImageAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUseCustomContentView(boolean use) {
		useCustomContentView = use;
		if (!use && customContentView != null) {
			removeView(customContentView);
			customContentView = null;
		}
	}

	public void setCustomContentView(View view) {
		if (!useCustomContentView) {
			return;
		}
		if (customContentView != null) {
			removeView(customContentView);
		}
		customContentView = view;
		if (view != null) {
			addView(view);
		}
	}
}
