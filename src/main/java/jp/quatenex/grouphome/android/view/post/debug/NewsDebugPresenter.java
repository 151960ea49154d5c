/*
 * Contract the news stats view uses to mirror tracking state in an overlay.
 */
package jp.quatenex.grouphome.android.view.post.debug;

interface NewsDebugPresenter {

    void bindTrackingTarget(TrackingTarget target);

    void showActive();

    void setVisible(boolean visible);
}
