/*
 * Background job behind card registration. It first creates the pay account when the activity has
 * none, treating ACCOUNT_ALREADY_EXISTS as success. It then reuses or issues a request token and
 * sends the card request with the design, name, address and terms held by the activity. Activity
 * state changes only through runnables posted to its handler, and the success or error task is
 * posted after them, so those tasks see the updated hasAccount and token.
 */
package com.linecorp.linepay.activity.registration;

import unnamed.ErrorCode;
import unnamed.PayException;
import unnamed.PayStatusType;
import unnamed.RSAEncryptedPassword;
import unnamed.AnalyticsTracker2;
import unnamed.ServiceLocator;

final class LineCardRegisterTask
    implements Runnable
{
    final LineCardRegistrationActivity activity;
    final RSAEncryptedPassword cardInfo;
    final PayStatusType type;

    LineCardRegisterTask(LineCardRegistrationActivity linecardregistrationactivity, RSAEncryptedPassword rsaencryptedpassword, PayStatusType paystatustype)
    {
        activity = linecardregistrationactivity;
        cardInfo = rsaencryptedpassword;
        type = paystatustype;
    }

    @Override
    public final void run()
    {
        try
        {
            if(!activity.getHasAccount())
            {
                try
                {
                    ServiceLocator.getPayment().handlePaymentSet(cardInfo, activity.getTerms(), type, null);
                    AnalyticsTracker2.getInstance().sendEvent("linepay.register");
                }
                catch(PayException payexception)
                {
                    // An existing account counts as success, so a retry after a partial failure
                    // can move on to card registration; other codes go to the outer catch.
                    if(payexception.errorCode != ErrorCode.ACCOUNT_ALREADY_EXISTS)
                        throw payexception;
                }
                activity.handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        activity.setHasAccount(true);
                    }
                });
            }
            String requestToken = activity.getRequestToken();
            // A token kept from an earlier attempt is reused, so a retry sends the same token
            // instead of issuing a new one.
            if(requestToken == null)
            {
                final String issued = ServiceLocator.getPayment().issueRequestToken();
                requestToken = issued;
                activity.handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        activity.setRequestToken(issued);
                    }
                });
            }
            ServiceLocator.getPayment().sendPaymentBatch(requestToken, activity.getDesignCode(), activity.getFirstName(), activity.getLastName(), activity.getPostalCode(), activity.getState(), activity.getAddress1(), activity.getAddress2(), activity.getTerms());
            activity.handler.post(new LineCardRegisterSuccessTask(this));
        }
        catch(Throwable throwable)
        {
            activity.handler.post(new LineCardRegisterErrorTask(this, throwable));
        }
    }
}
