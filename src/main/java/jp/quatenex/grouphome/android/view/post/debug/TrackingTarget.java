/*
 * Tracking subject with an eligibility check and start and stop controls.
 */
package jp.quatenex.grouphome.android.view.post.debug;

public interface TrackingTarget {
    boolean isEligible();
    void startTracking();
    void stopTracking();
}
