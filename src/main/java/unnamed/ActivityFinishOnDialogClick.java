/*
 * Dialog button listener that finishes the given Activity whatever button index n is pressed, then
 * forgets the Activity so any later click is ignored; finish() is skipped if the Activity is
 * already finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinishOnDialogClick implements DialogInterface.OnClickListener
{
    private Activity activity;
    
    public ActivityFinishOnDialogClick(final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        if (this.activity != null) {
            if (!this.activity.isFinishing()) {
                this.activity.finish();
            }
            this.activity = null;
        }
    }
}
