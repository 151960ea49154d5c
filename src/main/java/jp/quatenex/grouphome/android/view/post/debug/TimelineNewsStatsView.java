/*
 * Hosts a timeline news item and drives tracking of a TrackingTarget from controller callbacks.
 * Construction mirrors TimelineADView: a feature flag chooses the overlay or no-op presenter, then
 * an AdController is wired to a NewsStatsListener whose viewable callback reaches onViewShown.
 * setTrackingTarget binds the target and refreshes the overlay. Lifecycle hooks stop the
 * controller when the view detaches.
 */
package jp.quatenex.grouphome.android.view.post.debug;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.linecorp.advertise.delivery.client.view.debug.EventStatusViewForDebugging;
import com.linecorp.advertise.delivery.client.view.debug.GravityViewForDebugging;

import unnamed.AdController;
import unnamed.FeatureFlagStore;

public class TimelineNewsStatsView extends RelativeLayout {

    EventStatusViewForDebugging firstStatusView;
    EventStatusViewForDebugging secondStatusView;
    GravityViewForDebugging gravityView;
    /**
     * Null until setTrackingTarget runs; onViewShown does nothing while it is null.
     */
    TrackingTarget trackingTarget;

    NewsDebugPresenter debugPresenter;
    private AdController adController;
    private final Handler handler = new Handler();

    public TimelineNewsStatsView(Context context) {
        super(context);
        setupDebugging();
    }

    public TimelineNewsStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDebugging();
    }

    public TimelineNewsStatsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupDebugging();
    }

    private void setupDebugging() {
        final boolean shouldUseOverlayView = FeatureFlagStore.getInstance().getBoolean("DebugSettings.KEY_ADSDK_SHOW_DEBUG_VIEW", false);
        debugPresenter = shouldUseOverlayView ? new TimelineNewsDebugPresenter(this) : new NoopNewsDebugPresenter(this);
        adController = new AdController(getContext(), this, handler);
        NewsStatsListener listener = new NewsStatsListener(this);
        adController.setListener(listener);
        adController.setThresholdListener(listener, 50);
    }

    final void onViewShown() {
        // Acts only while the target is not eligible; tracking is restarted by calling
        // stopTracking before startTracking, then the overlay and controller are updated.
        if (trackingTarget != null && !trackingTarget.isEligible()) {
            trackingTarget.stopTracking();
            trackingTarget.startTracking();
            debugPresenter.showActive();
            adController.stop();
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        adController.stop();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        adController.stop();
    }

    public final void refreshAds() {
        // Restarts the controller only for an ineligible target; trackingTarget must be set first
        // since it is read without a null check.
        if (!trackingTarget.isEligible()) {
            adController.stop();
            adController.start();
        }
    }

    public void setTrackingTarget(final TrackingTarget trackingTarget) {
        this.trackingTarget = trackingTarget;
        // The presenter is updated immediately so the overlay matches the new target.
        debugPresenter.bindTrackingTarget(trackingTarget);
    }
}
