/*
 * When the password field is inflated, caches its EditText on the activity and limits input to 20
 * characters.
 */
package jp.quatenex.line.androig.activity.registration;

import android.text.InputFilter;

import jp.quatenex.line.androig.customview.InflateListener;
import jp.quatenex.line.androig.customview.RegistrationTextView;

final class IdentifierMaxLengthListener implements InflateListener {

    final InputIdentifierActivity activity;

    IdentifierMaxLengthListener(InputIdentifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInflated(RegistrationTextView v) {
        activity.passwordEditText = activity.passwordTextView.getEditText();
        // setFilters replaces any filters already set, so this length limit becomes the only
        // filter.
        activity.passwordEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
    }
}
