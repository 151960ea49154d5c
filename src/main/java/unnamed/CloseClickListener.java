/*
 * Dialog button listener that, when clicked, closes the pay screen by passing its stored activity
 * and close type to PaymentHelper.closeOnPayResult; which dialog or button fired is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class CloseClickListener implements DialogInterface.OnClickListener
{

    final Activity activity;
    final PayCloseAction closeType;

    @Override
    public final void onClick(DialogInterface dialog, int id)
    {
        PaymentHelper.closeOnPayResult(activity, closeType);
    }

    CloseClickListener(Activity activity, PayCloseAction closeType)
    {
        this.activity = activity;
        this.closeType = closeType;
    }
}
