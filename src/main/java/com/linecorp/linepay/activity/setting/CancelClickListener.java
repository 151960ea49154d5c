package com.linecorp.linepay.activity.setting;

import android.view.View;

/**
 * The cancel button of a pending easy-charge row: the charge's id, kept on the button's tag, goes
 * to the row's listener.
 */
final class CancelClickListener implements View.OnClickListener {
    final PayEasyHistoryListItem item;

    CancelClickListener(final PayEasyHistoryListItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        if (item.stateChangedListener != null && view.getTag() != null) {
            item.stateChangedListener.onCancelRequested(String.valueOf(view.getTag()));
        }
    }
}
