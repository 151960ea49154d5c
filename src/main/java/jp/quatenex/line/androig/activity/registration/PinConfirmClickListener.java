/*
 * Confirm button handler that submits the typed PIN as a manual entry, with the auto flag false
 * and no source tag.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

final class PinConfirmClickListener
    implements android.view.View.OnClickListener
{
    final InputPinActivity activity;

    PinConfirmClickListener(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // The submit is skipped if the field or its text is null.
        if(activity.pinEditText != null && activity.pinEditText.getText() != null)
        {
            String pin = activity.pinEditText.getText().toString();
            activity.submitPin(pin, false, null);
        }
    }
}
