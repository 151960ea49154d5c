package com.linecorp.linepay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import com.linecorp.linepay.util.PayFlowUtil;

import unnamed.FeatureSettings;
import unnamed.PayFlowType;
import unnamed.PaymentKey;
import unnamed.PaymentRequestParams;
import unnamed.TransactionInfo;

/**
 * Intents that start a pay flow from a filled-in request (a transfer from the transfer screen).
 */
public final class PayIntents
{
    private PayIntents()
    {
    }

    /**
     * Opens the auth screen the flow's settings ask for (pin code, OTP or id/password) with a
     * transaction built from the request. Returns null for any other auth type, as
     * IntentFactory.createAuthIntent does.
     */
    public static Intent createPaymentIntent(Context context, FeatureSettings authType, PaymentRequestParams params, String payContext, boolean secondAuth)
    {
        TransactionInfo transaction = new TransactionInfo();
        transaction.setPaymentFeatureType(params.getFlowType() != null ? params.getFlowType() : PayFlowType.TRANSFER);
        transaction.setTransferTarget(params.getTargetMid());
        // the photo is uploaded by the password screen before the transfer is sent
        transaction.setTransferSource(params.getPhotoPath());
        transaction.setDepositAmount(params.getAmount());
        transaction.setAmount(params.getAmount());
        transaction.setOrderId(params.getRequestId());
        transaction.setChatId(params.getChatId());
        Map<String, String> extras = new HashMap<String, String>();
        if (params.getExtras() != null)
            extras.putAll(params.getExtras());
        if (!TextUtils.isEmpty(params.getMessage()))
            extras.put("MESSAGE", params.getMessage());
        if (!TextUtils.isEmpty(params.getCurrencyCode()))
            extras.put("CURRENCY", params.getCurrencyCode());
        transaction.setExtraParams(extras);

        Intent intent = IntentFactory.createAuthIntent(context, authType, transaction, null, secondAuth);
        if (intent != null && payContext != null)
            intent.putExtra("extra_pay_context", payContext);
        // the auth screen works in the flow's key (the transfer screen's: its flow type, no account)
        if (intent != null)
            PayFlowUtil.putFlowKeyExtra(intent, new PaymentKey(transaction.getPaymentFeatureType(), null));
        return intent;
    }
}
