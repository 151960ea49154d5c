/*
 * Creates, caches and loads pay flow settings. createPayFlow builds a PaymentAccountInfo and
 * stores it in the shared settings store under its own key. loadPayFlow calls the payment service
 * only when the store has no settings for the key, then stores the result through createPayFlow.
 * putFlowKeyExtra attaches a key to an Intent as a Bundle extra, and toFlowKind maps flow types to
 * payment types.
 */
package com.linecorp.linepay.util;

import android.content.Intent;

import org.apache.thrift.protocol.TProtocolException;

import unnamed.PayException;
import unnamed.PayFlowType;
import unnamed.AccountSettingsData;
import unnamed.CacheableSettingsManager;
import unnamed.PaymentAccountInfo;
import unnamed.PaymentType;
import unnamed.PaymentKey;
import unnamed.TApplicationException;
import unnamed.ServiceLocator;
import unnamed.ServiceException;

public final class PayFlowUtil
{
    /**
     * Creates a flow info object and stores it in the settings store.
     * @param flowType	Target pay flow
     * @param data		Settings data of the flow
     * @return The created object.
     */
    public static PaymentAccountInfo createPayFlow(PayFlowType flowType, String featureId, AccountSettingsData data)
    {
        PaymentAccountInfo info = PaymentAccountInfo.create(flowType, featureId, data);
        CacheableSettingsManager.getInstance().getSettingsStore().putEntry(info.getKey(), info);
        return info;
    }

    public static Intent putFlowKeyExtra(Intent intent, PaymentKey key)
    {
        // A null key leaves the intent unchanged; the intent is returned either way.
        if(key != null)
            intent.putExtra("extra_pay_common_flow_key", key.toBundle());
        return intent;
    }

    public static void loadPayFlow(PaymentKey key) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        // UNKNOWN flows return at once, with no lookup or service call.
        if (key.getFeature() != PayFlowType.UNKNOWN)
        {
            CacheableSettingsManager manager = CacheableSettingsManager.getInstance();
            if (null == manager.querySettings(key))
            {
                // Service exceptions propagate before anything is stored; the key's account ID
                // becomes the featureId of the new entry.
                AccountSettingsData settingsData = ServiceLocator.getPayment().getPaymentHistory(key.getFeature(), key.getAccountId(), false);
                createPayFlow(key.getFeature(), key.getAccountId(), settingsData);
            }
        }
    }

    public static PaymentType toFlowKind(PayFlowType flowType)
    {
        switch (flowType)
        {
        case DEPOSIT_BANK:
            return PaymentType.DEPOSIT_BANK;

        case PAYMENT:
            return PaymentType.PAYMENT;

        case TRANSFER:
            return PaymentType.TRANSFER;

        case WITHDRAWAL:
            return PaymentType.WITHDRAWAL;

        // Every other flow type, UNKNOWN included, maps to PaymentType.UNKNOWN.
        default:
            return PaymentType.UNKNOWN;
        }
    }
}
