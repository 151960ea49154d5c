/*
 * Closes the given activity when the beacon terms dialog is cancelled; BeaconTermsActivity's
 * onDestroy then sets FAILED on its request.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.beaconterms;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishOnCancelListener
    implements DialogInterface.OnCancelListener
{
    private final Activity activity;

    public FinishOnCancelListener(Activity paramActivity)
    {
        this.activity = paramActivity;
    }

    @Override
    public final void onCancel(DialogInterface paramDialogInterface)
    {
        this.activity.finish();
    }
}
