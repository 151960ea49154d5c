/*
 * Handles the Next button on the phone-input screen. It stores the chosen country, phone number
 * and carrier in the registration session and saves it. It then routes to the SNS exception
 * screen, age authentication or PIN input.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

import unnamed.StringUtils;

final class PhoneNextClickListener implements View.OnClickListener
{
    final InputPhoneActivity activity;

    PhoneNextClickListener(InputPhoneActivity inputphoneactivity)
    {
        super();
        activity = inputphoneactivity;
    }

    @Override
    public final void onClick(View view)
    {
        CountryEntry countryentry = InputPhoneActivity.getSelectedCountry(activity);
        // An invalid or missing country entry makes the click do nothing and leaves the session
        // untouched.
        if(CountryEntry.isValid(countryentry))
        {
            activity.registration.setCountryCode(countryentry.code);
            activity.registration.setCountryName(countryentry.name);
            // Because the token is cleared here, the token check at the end leads to age
            // authentication only if a token is present again by then.
            activity.registration.setSessionToken(null);
            activity.registration.setPhoneNumber(activity.phoneEditText.getText().toString());
            CarrierType s;
            // The carrier is only detected for Japan. For example, code JP takes the screen's
            // detected carrier, and any other code records OTHERS.
            if("JP".equals(countryentry.code))
                s = activity.getCarrierType();
            else
                s = CarrierType.OTHERS;
            activity.registration.setCarrierType(s);
            activity.registration.saveSession();
            // In SNS mode the session token is never consulted. A fresh SNS registration that is
            // not migrating goes to the SNS exception or fallback screen, and every other case
            // goes to PIN input.
            if(activity.registration.isSnsEnabled())
            {
                if(InputPhoneActivity.isSnsRegistration(activity) && !activity.registration.isMigrating())
                {
                    if(activity.registration.needsSnsException())
                        activity.startActivity(RegistrationSnsExceptionActivity.createSnsExceptionIntent(activity));
                    else
                        activity.startActivity(RegistrationSnsExceptionActivity.createSnsFallbackIntent(activity));
                    return;
                } else
                {
                    activity.goToPinInput();
                    return;
                }
            }
            // Without SNS, a non-empty token leads to age authentication; otherwise the flow goes
            // to PIN input.
            if(StringUtils.isNotEmpty(activity.registration.getSessionToken()))
                activity.goToAuthAge();
            else
                activity.goToPinInput();
        }
    }
}
