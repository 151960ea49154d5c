/*
 * Worker that gathers, in one request, what the payment screen needs, then reports back on the
 * activity's handler. The transaction's request info is reused or refetched, a bitmask of info
 * types is built from the base three plus whatever the shared caches lack, and each returned part
 * updates the flow state, card manager or activity fields. A result runnable is posted on success;
 * any throwable is posted as an error runnable instead.
 */
package com.linecorp.linepay.activity.payment;

import unnamed.CacheableSettingsManager;
import unnamed.CardManager;
import unnamed.PayFlowState;
import unnamed.PayInfo;
import unnamed.PaymentInfoType;
import unnamed.PaymentSettingsCacheUtil;
import unnamed.ServiceLocator;

// Referenced classes of package com.linecorp.linepay.activity.payment:
//            PaymentResultRunnable, ErrorDialogRunnable

final class PaymentDataLoader
    implements Runnable
{

    final PaymentActivity activity;

    PaymentDataLoader(PaymentActivity paymentactivity)
    {
        activity = paymentactivity;
    }

    public final void run()
    {
        int i;
        try
        {
            // The request info is refetched when it is absent or belongs to a different
            // transaction id, so a screen moved to another transaction gets the matching request.
            if(activity.paymentRequestInfo == null || !activity.paymentRequestInfo.transactionId.equals(activity.transactionId))
            {
                activity.paymentRequestInfo = ServiceLocator.getPayment().getPaymentRequestInfo(activity.transactionId);
            }
            // With no request info the task returns without posting anything to the handler.
            if(activity.paymentRequestInfo == null)
            {
                return;
            }
            activity.payerName = activity.paymentRequestInfo.displayName;
            // Types are OR-ed into one mask; e.g. with no country settings cached and no cards
            // held, the mask becomes the three base values plus COUNTRY_SETTING_V4 and
            // CREDIT_CARDS, so a single getPayInfo call covers them all.
            i = PaymentInfoType.BALANCE.getValue() | PaymentInfoType.USER_INFO_EX.getValue() | PaymentInfoType.HAS_DEPOSIT_ACCOUNT.getValue();
            if(PayFlowState.getInstance().getPaymentInfo() == null)
            {
                i |= PaymentInfoType.COUNTRY_SETTING_V4.getValue();
            }
            if(CardManager.getInstance().getCardCount() == 0)
            {
                i |= PaymentInfoType.CREDIT_CARDS.getValue();
            }
            if(activity.paymentAccount == null)
            {
                i |= PaymentInfoType.TRANSACTION_SETUP.getValue();
            }
            if(CardManager.getInstance().getCardBrands() == null || CardManager.getInstance().getCardBrands().size() == 0)
            {
                i |= PaymentInfoType.CARD_BRANDS.getValue();
            }
            // The in-memory settings are preferred; the cached copy is loaded only when the
            // manager has none.
            activity.paymentManager = CacheableSettingsManager.getInstance().getSettings();
            if(activity.paymentManager == null)
            {
                activity.paymentManager = PaymentSettingsCacheUtil.loadCacheableSettings();
            }
            PayInfo payInfo = ServiceLocator.getPayment().getPayInfo(i);
            // Each part is stored only when the response carries it, so types that were not
            // requested leave the existing caches as they are.
            if(payInfo != null)
            {
                if(payInfo.countrySettings != null)
                {
                    PayFlowState.getInstance().setPaymentInfo(payInfo.countrySettings);
                }
                if(payInfo.transactionSetup != null)
                {
                    PayFlowState.getInstance().setCardInfo(payInfo.transactionSetup);
                }
                if(payInfo.userInfoEx != null)
                {
                    activity.paymentAccount = payInfo.userInfoEx;
                    PayFlowState.getInstance().setSessionData(payInfo.userInfoEx);
                }
                if(payInfo.creditCards != null)
                {
                    CardManager.getInstance().setCards(payInfo.creditCards);
                }
                if(payInfo.cardBrands != null)
                {
                    CardManager.getInstance().setCardBrands(payInfo.cardBrands);
                }
                activity.handler.post(new PaymentResultRunnable(this, payInfo));
                return;
            }
        }
        catch(Throwable throwable)
        {
            // Throwable is caught, not just Exception, so errors also reach the UI through the
            // error runnable rather than ending the worker silently.
            activity.handler.post(new ErrorDialogRunnable(this, throwable));
        }
        return;
    }
}
