/*
 * Watches phone-state broadcasts on the PIN screen so that an incoming call can serve as
 * verification. A ringing call whose number contains the expected phone number is submitted as an
 * automatic PIN. Returning to idle either submits a pending PIN or resets the IVR state.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import unnamed.StringUtils;

final class PhoneStateReceiver extends BroadcastReceiver
{
    final InputPinActivity activity;
    final String phoneNumber;

    PhoneStateReceiver(InputPinActivity inputpinactivity, String s)
    {
        super();
        activity = inputpinactivity;
        phoneNumber = s;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if(intent == null)
            return;
        String s = intent.getStringExtra("state");
        if(s != null && s.equals(TelephonyManager.EXTRA_STATE_RINGING))
        {
            String s2 = intent.getStringExtra("incoming_number");
            // Nothing happens if the broadcast carries no incoming number or this receiver has no
            // expected number.
            if(s2 != null && StringUtils.isNotEmpty(phoneNumber))
            {
                // Dashes are stripped before matching. For example, 12-34-56 becomes 123456 and is
                // submitted as "#123456".
                String s3 = s2.replace("-", "");
                if(s3.contains(phoneNumber))
                    activity.submitPin((new StringBuilder("#")).append(s3).toString(), true, "IVR in");
            }
        } else if(s != null && s.equals(TelephonyManager.EXTRA_STATE_IDLE))
        {
            String s1 = activity.pendingPin;
            // compareAndSet clears the pending flag atomically, so a pending PIN is retried at
            // most once per idle transition. An empty pending PIN or an unset flag resets the IVR
            // state instead.
            if(activity.ivrPending.compareAndSet(true, false) && StringUtils.isNotEmpty(s1))
                activity.submitPinIfReady(s1);
            else
                InputPinActivity.resetIvrState(activity);
        }
    }
}
