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
        // While progress is visible, the signup button and SNS area are hidden, and they come
        // back when it hides. snsArea may be absent.
        activity.signUpButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (activity.snsArea != null) {
            activity.snsArea.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }
}
