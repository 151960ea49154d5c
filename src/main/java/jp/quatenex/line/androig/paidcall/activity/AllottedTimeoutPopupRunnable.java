package jp.quatenex.line.androig.paidcall.activity;

import unnamed.CallDialogs;

/**
 * Posted when a call ended because its allotted free time ran out while credit can still be
 * bought: offers to charge, and the screen closes after a purchase.
 */
final class AllottedTimeoutPopupRunnable implements Runnable {

    private final PaidCallActivity activity;

    AllottedTimeoutPopupRunnable(PaidCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            CallDialogs.showNoBalanceDialog(activity, true);
        }
    }
}
