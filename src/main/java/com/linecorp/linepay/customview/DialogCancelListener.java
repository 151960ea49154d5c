/*
 * BottomOptionDialog installs this cancel listener in its constructor. It is reached by a back
 * press and by the negative button.
 */
package com.linecorp.linepay.customview;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final BottomOptionDialog dialog;

    DialogCancelListener(final BottomOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        if (this.dialog.listener == null) {}
    }
}
