/*
 * Shows the soft keyboard for the manual code input activity, but only if that activity is still
 * resumed when this task runs.
 */
package com.linecorp.linepay.activity.payment.code;

import unnamed.DisplayUtils;

final class ManualInputRunnable implements Runnable
{
    final CodeManualInputActivity activity;
    
    ManualInputRunnable(final CodeManualInputActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        if (this.activity.resumed) {
            DisplayUtils.showKeyboard(this.activity);
        }
    }
}
