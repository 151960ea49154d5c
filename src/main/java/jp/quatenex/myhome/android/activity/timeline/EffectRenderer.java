package jp.quatenex.myhome.android.activity.timeline;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

/**
 * The bar above the timeline list: shows the refresh guide, a tappable line that refreshes the
 * timeline ("pull down to refresh" after a cached list was shown, a network error message after a
 * failed refresh), and fades with the pull of the list. A plain guide hides itself after a few
 * seconds on screen; an error guide stays until tapped or hidden.
 */
final class EffectRenderer {
	private static final long GUIDE_DURATION_MS = 5000L;

	final TimelineController owner;
	private final ViewGroup header;
	private TextView guideView;
	private boolean resumed;
	private boolean autoHidePending;

	private final Runnable autoHide = new Runnable() {
		@Override
		public void run() {
			autoHidePending = false;
			hideRefreshGuide();
		}
	};

	EffectRenderer(TimelineController owner, ViewGroup header) {
		this.owner = owner;
		this.header = header;
	}

	final void showRefreshGuide(Activity activity, boolean cached, final View.OnClickListener refreshListener) {
		if (header == null || activity == null || activity.isFinishing()) {
			return;
		}
		if (guideView == null) {
			guideView = new TextView(activity);
			int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
					activity.getResources().getDisplayMetrics());
			guideView.setPadding(padding, padding, padding, padding);
			guideView.setGravity(Gravity.CENTER);
			guideView.setTextColor(Color.WHITE);
			guideView.setBackgroundColor(0xCC333333);
			header.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		guideView.setText(cached ? R.string.cube_ptr_pull_down_to_refresh : R.string.home_impl_error_network_message);
		guideView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideRefreshGuide();
				if (refreshListener != null) {
					refreshListener.onClick(v);
				}
			}
		});
		header.removeCallbacks(autoHide);
		guideView.setVisibility(View.VISIBLE);
		header.setVisibility(View.VISIBLE);
		autoHidePending = cached;
		if (cached && resumed) {
			header.postDelayed(autoHide, GUIDE_DURATION_MS);
		}
	}

	final void hideRefreshGuide() {
		autoHidePending = false;
		if (header != null) {
			header.removeCallbacks(autoHide);
		}
		if (guideView != null) {
			guideView.setVisibility(View.GONE);
		}
	}

	/** Fades the bar with the pull: 1 shows it fully, 0 hides it. */
	final void setAlpha(float alpha) {
		if (header != null) {
			header.setAlpha(Math.max(0f, Math.min(1f, alpha)));
		}
	}

	final void onResume() {
		resumed = true;
		if (autoHidePending && header != null) {
			header.removeCallbacks(autoHide);
			header.postDelayed(autoHide, GUIDE_DURATION_MS);
		}
	}

	/** A plain guide does not outlive the screen's pause; an error guide stays. */
	final void onPause() {
		resumed = false;
		if (autoHidePending) {
			hideRefreshGuide();
		}
	}
}
