/*
 * Shows a tappable banner at the top of a RelativeLayout when NetworkMonitor reports a disconnect.
 * The owner calls onResume and onPause with its lifecycle. onResume shows the bar if the monitor's
 * state is 2, then registers NetworkStatusListener, which shows the bar on disconnect and removes
 * it on connect. onPause unregisters and removes the bar. The static dismissed flag is shared by
 * every instance, so after one tap no bar appears until resetDismissedFlag is called.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class NetworkStatusBar
{

	public static void resetDismissedFlag() {
		dismissed = false;
	}

	public NetworkStatusBar(RelativeLayout container) {
		barView = null;
		this.container = container;
		connectionListener = new NetworkStatusListener(this);
		networkMonitor = NetworkMonitor.getInstance();
	}

	public final void onResume() {
		if (!dismissed && networkMonitor.getState() == 2) {
			showBar();
		}
		networkMonitor.addListener(connectionListener);
	}

	public final void onPause() {
		networkMonitor.removeListener(connectionListener);
		hideBar();
	}

	public final void showBar() {
		// barView doubles as the shown flag, so repeated disconnect events add at most one bar;
		// the click listener is created once and reused.
		if (!dismissed && barView == null) {
			if (clickListener == null) {
				clickListener = new BarClickListener(this);
			}
			RelativeLayout container = this.container;
			BarClickListener listener = clickListener;
			Context context = container.getContext();
			LinearLayout layout = new LinearLayout(context);
			View view = View.inflate(
					context,
					LayoutIds.network_status_bar,
					null);
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
			layout.addView(view, new ViewGroup.LayoutParams(-1, -2));
			layout.setOnClickListener(listener);
			// slide in from the top while fading in
			TranslateAnimation translateanimation = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0.0F,
					Animation.RELATIVE_TO_SELF, 0.0F,
					Animation.RELATIVE_TO_SELF, -1F,
					Animation.RELATIVE_TO_SELF, -0.05F);
			// Slide and fade both last 300 ms; the slide starts a full bar height above and ends
			// 5% of its height above the laid-out position.
			translateanimation.setDuration(300L);
			AlphaAnimation alphaanimation = new AlphaAnimation(0.0F, 1.0F);
			alphaanimation.setDuration(300L);
			AnimationSet animationset = new AnimationSet(true);
			animationset.addAnimation(translateanimation);
			animationset.addAnimation(alphaanimation);
			animationset.setDuration(300L);
			layout.setAnimation(animationset);
			animationset.start();
			container.addView(
					layout,
					new android.widget.RelativeLayout.LayoutParams(
							-1,
							-2));
			barView = layout;
		}
	}

	public final void hideBar() {
		if (barView != null) {
			try {
				// A failure is only printed; barView is cleared anyway so a later showBar can add
				// a new bar.
				container.removeView(barView);
			} catch (Exception e) {
				e.printStackTrace();
			}
			barView = null;
		}
	}

	/**
	 * Static, so it is shared by all bars; BarClickListener sets it and only resetDismissedFlag
	 * clears it.
	 */
	static boolean dismissed = false;
	RelativeLayout container;
	NetworkStatusListener connectionListener;
	NetworkMonitor networkMonitor;
	View barView;
	BarClickListener clickListener;
}
