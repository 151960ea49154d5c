/*
 * Frees BottomOptionDialog's image factory when the dialog is dismissed.
 */
package com.linecorp.linepay.customview;

import android.content.DialogInterface;

import com.linecorp.linepay.util.DrawableFactoryHolder;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final BottomOptionDialog dialog;

    DialogDismissListener(final BottomOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // Clearing the field after release makes a later getImageLoader call create a new factory
        // instead of returning the released one. If no factory was ever made, nothing is released.
        if (this.dialog.imageLoader != null) {
            DrawableFactoryHolder.releaseFactory(this.dialog.imageLoader);
            this.dialog.imageLoader = null;
        }
    }
}
