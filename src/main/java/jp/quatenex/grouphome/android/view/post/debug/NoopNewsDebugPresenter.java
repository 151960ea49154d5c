/*
 * Do-nothing news presenter used when the debug overlay flag is off, letting the stats view call
 * its presenter unconditionally.
 */
package jp.quatenex.grouphome.android.view.post.debug;

final class NoopNewsDebugPresenter implements NewsDebugPresenter {
    final TimelineNewsStatsView view;

    NoopNewsDebugPresenter(final TimelineNewsStatsView view) {
        this.view = view;
    }

    @Override
    public final void bindTrackingTarget(final TrackingTarget trackingTarget) {
    }

    @Override
    public final void showActive() {

    }

    @Override
    public final void setVisible(final boolean visible) {

    }
}
