/*
 * Stand-in for the ad delivery library (not served): a debug overlay of four marks on an ad (or
 * news) post, one for each logged event: impression, visible, active view, true view.
 */
package com.linecorp.advertise.delivery.client.view.debug;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EventStatusViewForDebugging extends LinearLayout {
	private final TextView impression;
	private final TextView visible;
	private final TextView active;
	private final TextView trueView;

	public EventStatusViewForDebugging(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		impression = mark(context, "I", Color.BLUE);
		visible = mark(context, "V", Color.GREEN);
		active = mark(context, "A", Color.MAGENTA);
		trueView = mark(context, "T", Color.RED);
	}

	private TextView mark(Context context, String label, int color) {
		TextView t = new TextView(context);
		t.setText(label);
		t.setTextColor(Color.WHITE);
		t.setBackgroundColor(color);
		t.setGravity(Gravity.CENTER);
		t.setVisibility(GONE);
		addView(t);
		return t;
	}

	/** Shows the overlay on parent (a ViewGroup), leftDp and topDp from its top left corner. */
	public void attachTo(View parent, int leftDp, int topDp) {
		if (!(parent instanceof ViewGroup) || getParent() != null) {
			return;
		}
		float d = getResources().getDisplayMetrics().density;
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = (int) (leftDp * d);
		lp.topMargin = (int) (topDp * d);
		((ViewGroup) parent).addView(this, lp);
	}

	public void setImpressionViewVisibility(int visibility) {
		impression.setVisibility(visibility);
	}

	public void setVisibleViewVisibility(int visibility) {
		visible.setVisibility(visibility);
	}

	public void setActiveViewVisibility(int visibility) {
		active.setVisibility(visibility);
	}

	public void setTrueViewVisibility(int visibility) {
		trueView.setVisibility(visibility);
	}
}
