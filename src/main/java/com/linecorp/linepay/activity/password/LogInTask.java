/*
 * Background login for LogInActivity. It makes sure an RSA key is cached in the activity's
 * credentials and encrypts the login id and password with it. It then either logs in through the
 * payment service or hands the encrypted data back. Any failure clears the password, hides
 * progress and posts LogInError.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.activity.common.EncryptedCredentials;

import unnamed.RSAEncryptedLoginInfo;
import unnamed.RSAKey;
import unnamed.RequestBuilder2;
import unnamed.ServiceLocator;
import unnamed.StringUtils;

final class LogInTask
    implements Runnable
{
    final LogInActivity activity;
    final String loginId;
    final String password;
    final String authParam;

    LogInTask(final LogInActivity loginactivity, final String s, final String s1, final String s2)
    {
        activity = loginactivity;
        loginId = s;
        password = s1;
        authParam = s2;
    }

    @Override
    public final void run()
    {
        try
        {
            // Created lazily on the activity, so a fetched key is kept across attempts.
            if(activity.credentials == null)
                activity.credentials = new EncryptedCredentials();
            // A new key is fetched if any of the name, exponent or modulus is empty, so a partly
            // filled key is replaced whole.
            if(StringUtils.isEmpty(activity.credentials.getRsaKeyName()) || StringUtils.isEmpty(activity.credentials.getRsaEValue()) || StringUtils.isEmpty(activity.credentials.getRsaNValue()))
            {
                RSAKey rsakey = ServiceLocator.getPayment().issueRSAKey();
                if(rsakey != null)
                {
                    activity.credentials.setRsaKeyName(rsakey.keyName);
                    activity.credentials.setRsaEValue(rsakey.eValue);
                    activity.credentials.setRsaNValue(rsakey.nValue);
                } else
                {
                    // Thrown into the catch below, so a missing key appears to the user as an
                    // ordinary login error.
                    throw new Exception("rsaKey is null. issueRSAKey failed");
                }
            }
            RSAEncryptedLoginInfo rsaencryptedlogininfo = RequestBuilder2.encryptLoginInfo(activity.credentials.getRsaEValue(), activity.credentials.getRsaNValue(), loginId, password);
            activity.credentials.setLoginIdFrom(rsaencryptedlogininfo);
            // Only second-factor or no-transaction logins call the server here; otherwise
            // finishWithAuthInfo returns what is now in credentials.
            if(activity.is2ndAuth || activity.hasNoTransaction)
            {
                // A token left from an earlier attempt is kept, so a retry reuses it.
                if(StringUtils.isEmpty(activity.requestToken))
                    activity.requestToken = ServiceLocator.getPayment().issueRequestToken();
                ServiceLocator.getPayment().login(activity.requestToken, activity.credentials.getRsaKeyName(), rsaencryptedlogininfo, authParam);
            } else
            {
                activity.finishWithAuthInfo();
            }
        }
        catch(Throwable throwable)
        {
            activity.clearPasswordField();
            activity.hideProgress();
            activity.runOnUiThread(new LogInError(this, throwable));
        }
    }
}
