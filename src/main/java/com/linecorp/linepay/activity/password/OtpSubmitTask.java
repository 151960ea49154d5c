/*
 * Background job that sends a transaction confirmed by the OTP the user typed. If any part of the
 * RSA key in the activity's credentials is missing, it fetches a new one. It then encrypts the OTP
 * with a timestamp, issues a request token if none is held, and calls sendTransaction. Outcomes
 * are posted through the activity's handler.
 */
package com.linecorp.linepay.activity.password;

import unnamed.RSAKey;
import unnamed.RequestBuilder2;
import unnamed.ServiceLocator;
import unnamed.StringUtils;
import unnamed.PaymentHelper;

final class OtpSubmitTask
    implements Runnable
{
    final OTPActivity activity;
    /**
     * When true, success posts nothing, so the input, progress and request token are left as they
     * are.
     */
    final boolean isSilent;
    final PaymentHelper request;

    OtpSubmitTask(final OTPActivity otpactivity, final PaymentHelper transactionrequest, final boolean flag)
    {
        activity = otpactivity;
        request = transactionrequest;
        isSilent = flag;
    }

    @Override
    public final void run()
    {
        try
        {
            String s = activity.otpInput.getText().toString();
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
                    throw new Exception("rsaKey is null. issueRSAKey failed");
                }
            }
            activity.credentials.setEncryptedOtp(RequestBuilder2.encryptWithTimestamp(activity.credentials.getRsaEValue(), activity.credentials.getRsaNValue(), s));
            // A held token is reused on retry after a failure; OtpSubmitDone clears it after
            // success.
            if(StringUtils.isEmpty(activity.transactionRequestToken))
                activity.transactionRequestToken = ServiceLocator.getPayment().issueRequestToken();
            PaymentHelper.sendTransaction(activity.transactionRequestToken, activity.transactionInfo, activity.credentials);
            if(!isSilent)
                activity.handler.post(new OtpSubmitDone(this));
        }
        catch(Throwable throwable)
        {
            activity.handler.post(new OtpSubmitError(this, throwable));
        }
    }
}
