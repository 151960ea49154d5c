package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.customview.AcceptableListener;

final class FindPasswordButtonToggler implements AcceptableListener {

    final FindPasswordActivity activity;

    FindPasswordButtonToggler(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAcceptableChanged(boolean acceptable) {
        // Does nothing once the activity is finishing or before confirmButton is set.
        if (!activity.isFinishing() && activity.confirmButton != null) {
            activity.confirmButton.setEnabled(acceptable);
        }
    }
}
