/*
 * Runs the action of the option at the clicked index. The options list must be in the same order
 * as the dialog's rows.
 */
package com.linecorp.linepay.customview;

import android.content.DialogInterface;

import java.util.ArrayList;

final class OptionDialogClickListener implements DialogInterface.OnClickListener {
    final PaymentActionHost host;
    final ArrayList options;

    OptionDialogClickListener(final PaymentActionHost host, final ArrayList options) {
        this.host = host;
        this.options = options;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final Runnable action = ((DialogOption) this.options.get(n)).getAction();
        // An option without an action is ignored.
        if (action != null) {
            action.run();
        }
    }
}
