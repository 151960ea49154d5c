/*
 * When the id field is inflated, caches its EditText on the activity. It does no text-change
 * handling, and idEditText stays unset until this runs.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.customview.InflateListener;
import jp.quatenex.line.androig.customview.RegistrationTextView;

final class IdentifierTextChangeListener implements InflateListener {

    final InputIdentifierActivity activity;

    IdentifierTextChangeListener(InputIdentifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInflated(RegistrationTextView v) {
        activity.idEditText = activity.idTextView.getEditText();
    }

}
