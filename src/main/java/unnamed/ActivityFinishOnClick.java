/*
 * View click listener that finishes the given Activity on the first click unless it is already
 * finishing, then drops its reference so further clicks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ActivityFinishOnClick implements View.OnClickListener
{
    private Activity activity;
    
    public ActivityFinishOnClick(final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.activity != null) {
            if (!this.activity.isFinishing()) {
                this.activity.finish();
            }
            this.activity = null;
        }
    }
}
