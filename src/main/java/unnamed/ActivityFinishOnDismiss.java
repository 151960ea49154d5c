/*
 * Finishes the given Activity when a dialog is dismissed, unless the Activity is already
 * finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinishOnDismiss implements DialogInterface.OnDismissListener
{
    private Activity activity;
    
    public ActivityFinishOnDismiss(final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        if (this.activity != null) {
            if (!this.activity.isFinishing()) {
                this.activity.finish();
            }
            // Nulling the field makes a second dismiss a no-op and stops the listener referencing
            // the Activity.
            this.activity = null;
        }
    }
}
