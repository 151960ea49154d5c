/*
 * Handles a row click in BottomOptionDialog.
 */
package com.linecorp.linepay.customview;

import android.view.View;

final class OptionItemClickListener implements View.OnClickListener {
    final BottomOptionDialog dialog;
    final OptionItem item;

    OptionItemClickListener(final BottomOptionDialog dialog, final OptionItem item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        // Dismissal starts first. The listener, if there is one, then receives the row's value
        // while the exit animation runs.
        this.dialog.dismiss();
        if (this.dialog.listener != null) {
            this.dialog.listener.onSelect(this.item.value);
        }
    }
}
