/*
 * Drives the charge screen for ChargeActivity. loadChargeData fetches any missing payment data on
 * a pool thread through LoadChargeDataTask, which also calls updateMaxAmount. The two request
 * methods send an authentication for a convenience store or ATM charge. Each sends the current
 * requestToken and registers a pair of callbacks: one replaces the token, the other delivers the
 * confirmation details.
 */
package com.linecorp.linepay.activity.charge;

import android.text.TextUtils;

import com.linecorp.linepay.DialogId;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AsyncServiceApi;
import unnamed.ServiceLocator;
import unnamed.TradeType;

public final class ChargeController
{

    ChargeController(ChargeActivity chargeactivity)
    {
        activity = chargeactivity;
    }

    ChargeActivity activity;

    // Uses the smaller of the service limit and the activity's limit; -1 means no limit is set
    final void updateMaxAmount()
    {
        String limit = ServiceLocator.getPayment().getDepositLimit().amount;
        double serviceLimit;
        if(!TextUtils.isEmpty(limit))
        {
            serviceLimit = Double.parseDouble(limit);
        } else
        {
            serviceLimit = -1D;
        }
        double activityLimit;
        if(!TextUtils.isEmpty(activity.getSecondaryKey()))
        {
            activityLimit = Double.parseDouble(activity.getSecondaryKey());
        } else
        {
            activityLimit = -1D;
        }
        if(serviceLimit == -1D)
        {
            serviceLimit = activityLimit;
        } else if(activityLimit != -1D)
        {
            serviceLimit = Math.min(activityLimit, serviceLimit);
        }
        activity.maxAmount = (int)serviceLimit;
    }

    final void loadChargeData()
    {
        activity.showProgress();
        // Progress is shown before queueing, and it is dismissed through the task's UI-thread
        // follow-ups.
        ThreadPools.getExecutor().execute(new LoadChargeDataTask(this));
    }

    final void requestConvenienceStoreCharge()
    {
        activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        // The convenience store path sends the amount input's current text as is.
        AsyncServiceApi.authenticate(activity.requestToken, TradeType.CONVENIENCE_STORE, activity.amountInput.getCurrentAmountText(), activity.inputButton.getEditText().getText().toString(), new ConvenienceStoreChargeCallback(this, activity.handler), new ConvenienceStoreInfoCallback(this, activity.handler));
    }

    final void requestAtmCharge()
    {
        activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        // The ATM path sends the current amount as an int turned into a string, unlike the
        // convenience store path.
        AsyncServiceApi.authenticate(activity.requestToken, TradeType.ATM, Integer.toString(activity.amountInput.getCurrentAmount()), activity.inputButton.getEditText().getText().toString(), new AtmChargeCallback(this, activity.handler), new AtmInfoCallback(this, activity.handler));
    }
}
