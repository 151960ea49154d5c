/*
 * Hides the footer while progress is visible and shows it again when progress hides. It does
 * nothing while the activity has no footerView.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

import unnamed.VisibilityListener;

final class PhoneProgressListener implements VisibilityListener {

    final InputPhoneActivity activity;

    PhoneProgressListener(InputPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (activity.footerView != null) {
            activity.footerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

}
