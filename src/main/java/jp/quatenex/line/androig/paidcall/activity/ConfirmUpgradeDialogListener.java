package jp.quatenex.line.androig.paidcall.activity;

import unnamed.CallDialogs;
import unnamed.PaidCallTimer;

/**
 * The paid call timer's tick, once a minute from the connect: counts the minute, shows the time
 * left on the timer view and, once when a single minute is left, offers to charge more credit.
 */
final class ConfirmUpgradeDialogListener implements Runnable {

    private final PaidCallActivity activity;

    ConfirmUpgradeDialogListener(PaidCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final PaidCallTimer timer = PaidCallTimer.getInstance();
        final int elapsed = timer.elapsedMinutes;
        timer.elapsedMinutes = elapsed + 1;
        if (elapsed > 0 && timer.remainingMinutes > 0) {
            timer.remainingMinutes--;
        }
        final boolean offerCharge = timer.remainingMinutes == 1 && !timer.chargeNotified;
        if (offerCharge) {
            timer.chargeNotified = true;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (timer.timerView != null && timer.remainingMinutes > 0) {
                    timer.timerView.setText(String.valueOf(timer.remainingMinutes));
                }
                if (offerCharge && !activity.isFinishing()) {
                    CallDialogs.showNoBalanceDialog(activity, false);
                }
            }
        });
    }
}
