/*
 * Stand-in for the ad delivery library: a debug overlay marking the centre line of a post, the
 * point the visibility logging measures against.
 */
package com.linecorp.advertise.delivery.client.view.debug;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class GravityViewForDebugging extends View {
	private final Paint paint = new Paint();

	public GravityViewForDebugging(Context context) {
		super(context);
		paint.setColor(Color.RED);
		paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
	}

	/** Covers parent (a ViewGroup) with the overlay. */
	public void attachTo(View parent) {
		if (parent instanceof ViewGroup && getParent() == null) {
			((ViewGroup) parent).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float y = getHeight() / 2f;
		canvas.drawLine(0, y, getWidth(), y, paint);
	}
}
