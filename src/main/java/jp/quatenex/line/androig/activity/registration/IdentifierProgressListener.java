package jp.quatenex.line.androig.activity.registration;

import android.view.View;

import unnamed.VisibilityListener;

final class IdentifierProgressListener implements VisibilityListener {

    final InputIdentifierActivity activity;

    IdentifierProgressListener(InputIdentifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // While progress is visible, the signup button and SNS layout are hidden, and they come
        // back when it hides. snsLayout may be absent.
        activity.signupButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (activity.snsLayout != null) {
            activity.snsLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }
}
