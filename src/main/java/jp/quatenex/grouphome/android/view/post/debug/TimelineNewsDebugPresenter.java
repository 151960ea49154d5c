/*
 * Debug overlay for TimelineNewsStatsView, built the same way as the ad overlay: the constructor
 * attaches two status views and a gravity view and stores them in the host's fields. Marker state
 * follows the tracking target's eligibility rather than post sync data.
 */
package jp.quatenex.grouphome.android.view.post.debug;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import com.linecorp.advertise.delivery.client.view.debug.EventStatusViewForDebugging;
import com.linecorp.advertise.delivery.client.view.debug.GravityViewForDebugging;

final class TimelineNewsDebugPresenter implements NewsDebugPresenter {
    final TimelineNewsStatsView view;

    public TimelineNewsDebugPresenter(final TimelineNewsStatsView view) {
        this.view = view;
        view.firstStatusView = new EventStatusViewForDebugging(view.getContext());
        view.firstStatusView.attachTo(view, 10, 9);
        view.secondStatusView = new EventStatusViewForDebugging(view.getContext());
        view.secondStatusView.attachTo(view, 12, 11);
        view.gravityView = new GravityViewForDebugging(view.getContext());
        view.gravityView.attachTo(view);
    }

    @Override
    public final void bindTrackingTarget(final TrackingTarget trackingTarget) {
        // Visible and active markers both follow eligibility, so an eligible target shows both and
        // an ineligible one hides both.
        final int visibility = trackingTarget.isEligible() ? VISIBLE : GONE;
        view.firstStatusView.setVisibleViewVisibility(visibility);
        view.firstStatusView.setActiveViewVisibility(visibility);
        view.secondStatusView.setVisibleViewVisibility(visibility);
        view.secondStatusView.setActiveViewVisibility(visibility);
    }

    @Override
    public final void showActive() {
        view.firstStatusView.setActiveViewVisibility(VISIBLE);
        view.secondStatusView.setActiveViewVisibility(VISIBLE);
    }

    @Override
    public final void setVisible(final boolean visible) {
        // An eligible target keeps the visible marker shown even when visible is false;
        // trackingTarget must already be bound.
        final int visibility = visible || view.trackingTarget.isEligible() ? VISIBLE : GONE;
        view.firstStatusView.setVisibleViewVisibility(visibility);
        view.secondStatusView.setVisibleViewVisibility(visibility);
    }
}
