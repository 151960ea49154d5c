/*
 * Counts down the remaining seconds once per second on the activity handler; at zero it stops the
 * refresh runnable, hides the enlarged code view and shows a dialog offering to register or
 * finish.
 */
package com.linecorp.linepay.activity.payment.code;

import com.linecorp.linepay.util.TimeFormatter;

import unnamed.AlertDialogBuilder;

final class CountdownTask implements Runnable {
    final OneTimeKeyListActivity activity;

    CountdownTask(OneTimeKeyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.remainingSeconds > 0) {
            this.activity.timerText.setText(TimeFormatter.formatDuration(this.activity.remainingSeconds));
            // The text shows the value before it is decremented, so a start of 3 shows 3, 2, 1 and
            // then 0:00.
            this.activity.remainingSeconds--;
            this.activity.handler.postDelayed(this, 1000L);
            return;
        }
        // This branch does not repost the task, so the countdown ends here.
        this.activity.timerText.setText("0:00");
        this.activity.handler.removeCallbacks(this.activity.refreshRunnable);
        this.activity.enlargedCodeView.setVisibility(8);
        new AlertDialogBuilder(this.activity).setPositiveButton(2131168001, new RegisterClickListener(this.activity)).setNegativeButton(2131166475, new ErrorFinishClickListener(this.activity)).setOnCancelListener(new ErrorCancelFinishListener(this.activity)).setMessage(2131167994).show();
        this.activity.getWindow().clearFlags(128);
    }
}
