/*
 * Keyboard action handler on the PIN field that submits the typed PIN when the IME's send or Enter
 * action fires.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.KeyEvent;
import android.widget.TextView;

final class PinEditorActionListener implements TextView.OnEditorActionListener
{
    final InputPinActivity activity;

    PinEditorActionListener(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
    	// Only IME_ACTION_SEND (4) and the unspecified action (0), which a hardware Enter key also
    	// reports, submit the PIN and consume the event. Other actions return false so the default
    	// handling runs.
    	if(i == 4 || i == 0) {
            if(activity.pinEditText.getText() != null)
            {
                String pin = activity.pinEditText.getText().toString();
                activity.submitPin(pin, false, null);
            }
        	return true;
        } else {
            return false;
        }
    }
}
