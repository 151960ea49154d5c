/*
 * Counts OTPActivity's remainingSeconds down once a second on the activity's handler, updating the
 * countdown label. At zero it shows 0:00 and disables OTP input and confirmation.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.TimeFormatter;

final class CountdownTick
    implements Runnable
{
    final OTPActivity activity;

    CountdownTick(final OTPActivity otpactivity)
    {
        activity = otpactivity;
    }

    @Override
    public final void run()
    {
        if(activity.remainingSeconds > 0)
        {
            activity.countdownView.setText(TimeFormatter.formatDuration(activity.remainingSeconds));
            // Decremented after display, so starting from 3 the label shows 3, 2 and 1, and the
            // next tick takes the else branch.
            activity.remainingSeconds--;
            activity.handler.postDelayed(this, 1000L);
        } else
        {
            activity.countdownView.setText("0:00");
            activity.confirmButton.setEnabled(false);
            activity.otpInput.setEnabled(false);
            activity.handler.removeCallbacks(activity.countdownRunnable);
        }
    }
}
