/*
 * Loads what the my-code settings screen needs away from the UI thread: the offered payment
 * methods, any payment info not cached yet, and the cacheable settings. Missing pieces are fetched
 * in one request built from bit flags, the results are stored in PayFlowState, CardManager and the
 * activity, and the outcome is posted to the activity handler as a success or error notifier.
 */
package com.linecorp.linepay.activity.payment.code;

import java.util.List;

import unnamed.CardManager;
import unnamed.PayFlowState;
import unnamed.PaymentMethod;
import unnamed.PaymentSettingsCacheUtil;
import unnamed.ServiceLocator;
import unnamed.PaymentInfoType;
import unnamed.PaymentInfoResult;

final class MyCodeLoadTask implements Runnable {
    final MyCodeSettingsActivity activity;

    MyCodeLoadTask(MyCodeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            List<PaymentMethod> paymentMethods = ServiceLocator.getPayment().getPaymentMethods();
            // Collect flags only for the settings that are not cached yet.
            int requestFlag = 0;
            // Balance-related flags are added only when balance is offered; otherwise only the
            // credit card check can add a flag.
            if (paymentMethods.contains(PaymentMethod.BALANCE)) {
                requestFlag = 0 | PaymentInfoType.BALANCE.getValue();
                if (PayFlowState.getInstance().getSessionData() == null) {
                    requestFlag |= PaymentInfoType.TRANSACTION_SETUP.getValue();
                }
                // userInfo starts from the cached value and is replaced below when the response
                // carries fresh user info.
                this.activity.userInfo = PayFlowState.getInstance().getCardInfo();
                if (this.activity.userInfo == null) {
                    requestFlag |= PaymentInfoType.USER_INFO_EX.getValue();
                }
                if (PayFlowState.getInstance().getPaymentInfo() == null) {
                    requestFlag |= PaymentInfoType.COUNTRY_SETTING_V4.getValue();
                }
            }
            if (paymentMethods.contains(PaymentMethod.CREDIT_CARD) && CardManager.getInstance().getCreditCard() == null) {
                requestFlag |= PaymentInfoType.CREDIT_CARDS.getValue();
            }
            // With nothing missing the flag stays 0, no request is made and the activity balance
            // is left as it was.
            if (requestFlag > 0) {
                PaymentInfoResult response = ServiceLocator.getPayment().getPaymentInfo(requestFlag);
                if (response.countrySettingV4 != null) {
                    PayFlowState.getInstance().setPaymentInfo(response.countrySettingV4);
                }
                if (response.userInfoEx != null) {
                    PayFlowState.getInstance().setCardInfo(response.userInfoEx);
                    this.activity.userInfo = PayFlowState.getInstance().getCardInfo();
                }
                if (response.transactionSetup != null) {
                    PayFlowState.getInstance().setSessionData(response.transactionSetup);
                }
                if (response.creditCards != null) {
                    // The card paid with by code is the primary one of the fetched cards.
                    CardManager.getInstance().setCards(response.creditCards);
                    CardManager.getInstance().setCreditCard(CardManager.getInstance().getDefaultCard());
                }
                // Whenever a request was made, the balance is copied from the response, null
                // included.
                this.activity.balance = response.balance;
            }
            // Settings are loaded on every successful path before the success notifier is posted.
            this.activity.accountInfo = PaymentSettingsCacheUtil.loadCacheableSettings();
            this.activity.handler.post(new MyCodeLoadSuccessNotifier(this, paymentMethods));
        } catch (Throwable e) {
            this.activity.handler.post(new MyCodeLoadErrorNotifier(this, e));
        }
    }
}
