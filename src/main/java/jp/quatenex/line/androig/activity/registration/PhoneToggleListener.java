/*
 * Forwards every change in acceptability to the activity's setInputAcceptable unchanged, with no
 * filtering or state of its own.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.customview.AcceptableListener;

final class PhoneToggleListener implements AcceptableListener {

    final InputPhoneActivity activity;

    PhoneToggleListener(InputPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAcceptableChanged(boolean acceptable) {
        activity.setInputAcceptable(acceptable);
    }

}
