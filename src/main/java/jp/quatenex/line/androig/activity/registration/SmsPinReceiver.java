/*
 * Reads incoming SMS broadcasts on the PIN screen to fill in the verification code automatically.
 * It decodes each PDU and keeps the newest 4 to 6 digit code from a message mentioning line. It
 * writes that code into the PIN field while the PIN stage is current, and submits it only when the
 * PIN screen is the top activity.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringUtils;

final class SmsPinReceiver
    extends BroadcastReceiver
{
    final InputPinActivity activity;
    private final String keyword;
    private final Pattern smsPattern;
    private final String tag = "SmsReceiver";

    SmsPinReceiver(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
        keyword = "line";
        // The code must be 4 to 6 digits with at least one non-digit on each side. For example,
        // "your code is 123456 ." yields 123456, but a body ending right after the digits does not
        // match.
        smsPattern = Pattern.compile("\\D+(\\d{4,6})\\D+");
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Timers are stopped on every received SMS, even one that contains no usable code.
        activity.stopPinTimers();
        Bundle bundle = intent.getExtras();
        if(bundle != null)
        {
            String s = null;
            // Starting at Long.MIN_VALUE means the first match always wins, and the >= test lets a
            // later PDU with an equal timestamp replace it.
            long l = Long.MIN_VALUE;
            Object aobj[] = (Object[])bundle.get("pdus");
            int i = aobj.length;
            // Keeps the code of the newest message that mentions LINE
            for(int j = 0; j < i; j++)
            {
                SmsMessage smsmessage = SmsMessage.createFromPdu((byte[])aobj[j]);
                long l1 = smsmessage.getTimestampMillis();
                // Bodies are trimmed and lower-cased first, so the "line" check below is
                // case-insensitive.
                String s1 = StringUtils.trim(smsmessage.getDisplayMessageBody()).toLowerCase(Locale.ENGLISH);
                Matcher matcher = smsPattern.matcher(s1);
                if(s1.contains("line") && matcher.find())
                {
                    String s2 = matcher.group(1);
                    if(s2 != null && l1 >= l)
                    {
                        s = s2;
                        l = l1;
                    }
                }
            }

            if(s != null)
            {
                // The code is used only while the stage is INPUTING_PIN and the field exists.
                // Otherwise it is dropped and the progress indicator is left as it is.
                if(activity.registration.getCurrentStage() == RegistrationStage.INPUTING_PIN && activity.pinEditText != null)
                {
                    activity.pinEditText.setText(s);
                    // getRunningTasks(1) returns just the front task. The code is auto-submitted
                    // only when that task's top activity is InputPinActivity; otherwise it stays
                    // in the field for the user to confirm.
                    List list = ((ActivityManager)context.getSystemService("activity")).getRunningTasks(1);
                    if(!list.isEmpty() && (new ComponentName(context, jp.quatenex.line.androig.activity.registration.InputPinActivity.class)).equals(((android.app.ActivityManager.RunningTaskInfo)list.get(0)).topActivity) && activity.pinEditText.getText() != null)
                    {
                        String s3 = activity.pinEditText.getText().toString();
                        activity.submitPin(s3, false, null);
                    }
                }
            } else
            {
                // When no message yields a code, the progress indicator is hidden.
                activity.hideProgress();
            }
        }
    }
}
