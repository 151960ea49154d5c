/*
 * Taps on the dialog's dimmed root view start the animated dismiss, bypassing cancel and its
 * listener.
 */
package com.linecorp.linepay.customview;

import android.view.View;

final class DialogRootClickListener implements View.OnClickListener {
    final BottomOptionDialog dialog;

    DialogRootClickListener(final BottomOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
