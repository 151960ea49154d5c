package com.linecorp.linepay.activity.setting;

/**
 * Told when the user asks to cancel a pending easy-charge shown in a PayEasyHistoryListItem.
 */
public interface OnStateChangedListener {

    /** transactionId: the id of the charge to cancel, as the row's cancel button carries it. */
    void onCancelRequested(String transactionId);
}
