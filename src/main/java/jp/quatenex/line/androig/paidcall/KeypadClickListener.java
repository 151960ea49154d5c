/*
 * Routes clicks from the keypad screen to activity actions based on the clicked view's id.
 * Dialling, buying credit and opening settings also log a tracking event after the action runs.
 */
package jp.quatenex.line.androig.paidcall;

import android.view.View;

import unnamed.CallsTrackingEvent;
import unnamed.EventTracker2;
import unnamed.ViewIds5;

final class KeypadClickListener implements View.OnClickListener {

    final PaidCallMainActivity activity;

    private KeypadClickListener(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    KeypadClickListener(final PaidCallMainActivity activity, byte ignored) {
        this(activity);
    }

    @Override
    public final void onClick(View v) {

        int id = v.getId();

        // Number buttons carry their digit as a String tag, and the cast below depends on that.
        if (PaidCallMainActivity.isNumberButton(id)) {
            final String digit = (String) v.getTag();
            activity.appendDigit(digit);

        } else if (id == ViewIds5.call_layout) {
            activity.makeCall();
            // The event is logged after makeCall returns, so the dial is tracked whatever the call
            // does.
            EventTracker2.track(CallsTrackingEvent.CALLS_KEYPAD_DIAL);

        } else if (id == ViewIds5.delete_view) {
            activity.deleteLastDigit();

        } else if (id == ViewIds5.selecting_country_code_layout) {
            activity.startCountryCodeSelection();

        } else if (id == ViewIds5.credit_layout) {
            activity.startCharge();
            EventTracker2.track(CallsTrackingEvent.CALLS_KEYPAD_CREDIT);

        } else if (id == ViewIds5.keypad_show_button) {
            activity.showKeypad();

        } else if (id == ViewIds5.setting_layout) {
            // Ids not matched by any branch fall through and do nothing.
            activity.startSetting();
            EventTracker2.track(CallsTrackingEvent.CALLS_KEYPAD_SETTINGS);
        }
    }
}
