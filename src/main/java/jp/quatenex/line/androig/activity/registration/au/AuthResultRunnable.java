/*
 * Posted to CheckAuUserTypeActivity's handler when the license check reports a result code. On the
 * handler's thread it hides the progress indicator and maps the code to one of the activity's
 * numbered dialogs: each listed negative code has its own id (for example -98 gives 12 and -1
 * gives 3), and any other code falls back to dialog 2.
 */
package jp.quatenex.line.androig.activity.registration.au;

import android.content.ActivityNotFoundException;
import android.content.Intent;

final class AuthResultRunnable implements Runnable
{
    final Intent data;
    final CheckAuListener owner;
    final int resultCode;
    
    AuthResultRunnable(final CheckAuListener owner, final int resultCode, final Intent data) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.data = data;
    }
    
    @Override
    public final void run() {
        // Progress is hidden first so it does not stay up behind the dialog.
        this.owner.activity.activityHelper.hideProgress();
        switch (this.resultCode) {
            case -98: {
                this.owner.activity.showOrDeferDialog(12);
                break;
            }
            // For -93 the returned intent is launched first if one is present. A missing target
            // activity is ignored, and dialog 11 is shown either way.
            case -93: {
                if (this.data != null) {
                    try {
                        this.owner.activity.startActivity(this.data);
                    }
                    catch (ActivityNotFoundException ex) {}
                }
                this.owner.activity.showOrDeferDialog(11);
                break;
            }
            case -40: {
                this.owner.activity.showOrDeferDialog(10);
                break;
            }
            case -9: {
                this.owner.activity.showOrDeferDialog(9);
                break;
            }
            case -6: {
                this.owner.activity.showOrDeferDialog(8);
                break;
            }
            case -5: {
                this.owner.activity.showOrDeferDialog(7);
                break;
            }
            case -4: {
                this.owner.activity.showOrDeferDialog(6);
                break;
            }
            case -3: {
                this.owner.activity.showOrDeferDialog(5);
                break;
            }
            case -2: {
                this.owner.activity.showOrDeferDialog(4);
                break;
            }
            case -1: {
                this.owner.activity.showOrDeferDialog(3);
                break;
            }
            // Unlisted codes, including 0 and positive values, get the generic dialog 2.
            default: {
                this.owner.activity.showOrDeferDialog(2);
                break;
            }
        }
    }
}
