/*
 * The negative button cancels the dialog, which runs its cancel listener and then the animated
 * dismiss.
 */
package com.linecorp.linepay.customview;

import android.view.View;

final class DialogButtonClickListener implements View.OnClickListener {
    final BottomOptionDialog dialog;

    DialogButtonClickListener(final BottomOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.cancel();
    }
}
