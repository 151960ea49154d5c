/*
 * Runs when the phone field's view is inflated. It caches the inner EditText on the activity and
 * prefills it with the SIM's line number from TelephonyManager. During migration it blanks the
 * field when the SIM country does not match.
 */
package jp.quatenex.line.androig.activity.registration;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import jp.quatenex.line.androig.customview.InflateListener;
import jp.quatenex.line.androig.customview.RegistrationTextView;

import unnamed.AccountSession;
import unnamed.StringUtils;

final class PhoneNumberAutoFill implements InflateListener
{
    final InputPhoneActivity activity;

    PhoneNumberAutoFill(InputPhoneActivity inputphoneactivity)
    {
        super();
        activity = inputphoneactivity;
    }

    @Override
    public final void onInflate(RegistrationTextView registrationtextview)
    {
        // Other listeners on this screen read activity.phoneEditText, so they depend on this
        // callback having run first.
        activity.phoneEditText = activity.phoneTextView.getEditText();
        TelephonyManager telephonymanager = (TelephonyManager)activity.getSystemService("phone");
        String s = telephonymanager.getLine1Number();
        // An empty or missing line number leaves the field exactly as it was.
        if(!StringUtils.isEmpty(s))
        {
            // While migrating, the SIM number is only prefilled if the SIM country matches the current profile
            boolean flag;
            if(activity.registration.isMigrating() && !TextUtils.equals(telephonymanager.getSimCountryIso().toUpperCase(Locale.ENGLISH), AccountSession.getCurrentProfile().getLanguage()))
                flag = false;
            else
                flag = true;
            // A mismatch during migration writes an empty string, which also clears any text the
            // user had already typed.
            activity.phoneEditText.setText(flag ? s : "");
        }
    }
}
