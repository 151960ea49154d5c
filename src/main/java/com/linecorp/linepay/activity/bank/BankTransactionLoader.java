/*
 * Starts the load for a bank deposit or withdrawal screen and holds the rule that caps the deposit
 * amount. The fetch itself runs in BankTransactionTask on the default executor, and that task
 * calls back into updateMaxDepositAmount for deposits.
 */
package com.linecorp.linepay.activity.bank;

import android.text.TextUtils;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ServiceLocator;

public final class BankTransactionLoader
{
    BaseBankTransactionActivity activity;
    
    // The deposit maximum is the lower of the two limits; -1 stands for a limit that is not set.
    static void updateMaxDepositAmount(final BankTransactionLoader loader) {
        final String limit = ServiceLocator.getPayment().getDepositLimit().amount;
        double serviceLimit;
        if (!TextUtils.isEmpty(limit)) {
            serviceLimit = Double.parseDouble(limit);
        }
        else {
            serviceLimit = -1.0;
        }
        double balanceLimit;
        if (!TextUtils.isEmpty(loader.activity.limitInfo.limit.amount)) {
            balanceLimit = Double.parseDouble(loader.activity.limitInfo.limit.amount);
        }
        else {
            balanceLimit = -1.0;
        }
        // Example: a service limit of "50000" and a balance limit of "30000" give 30000. An empty
        // service limit leaves 30000 alone, and both empty leave maxAmount at -1. The cast to int
        // drops any fraction, so 999.9 becomes 999.
        final double max = serviceLimit == -1.0 ? balanceLimit
                : balanceLimit == -1.0 ? serviceLimit : Math.min(balanceLimit, serviceLimit);
        ((BankDepositActivity)loader.activity).maxAmount = (int)max;
    }
    
    BankTransactionLoader(final BaseBankTransactionActivity activity) {
        this.activity = activity;
    }
    
    final void load() {
        this.activity.showLoadingView();
        ThreadPools.getDefaultExecutor().execute(new BankTransactionTask(this));
    }
}
