/*
 * Finishes the given Activity when a dialog is cancelled, skipping finish() if the Activity is
 * already finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinishOnCancel implements DialogInterface.OnCancelListener
{
    private Activity activity;
    
    public ActivityFinishOnCancel(final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        if (this.activity != null) {
            if (!this.activity.isFinishing()) {
                this.activity.finish();
            }
            // Clearing the reference makes the listener one-shot: later cancels do nothing and it
            // no longer holds the Activity.
            this.activity = null;
        }
    }
}
