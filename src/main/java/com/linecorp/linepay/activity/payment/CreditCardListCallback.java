package com.linecorp.linepay.activity.payment;

import android.os.Handler;
import android.text.TextUtils;

import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AccountInfo;

/**
 * Receives the reloaded card list (CardManager already holds it), rebuilds the card rows and
 * selects a card: the one asked for, or else the card that was not there before the reload.
 */
final class CreditCardListCallback extends AsyncTaskCallback<List<AccountInfo>>
{
    final PaymentPayFragment fragment;
    final String accountId;
    final Set<String> knownIds;

    CreditCardListCallback(PaymentPayFragment fragment, Handler handler, String accountId, Set<String> knownIds)
    {
        super(handler);
        this.fragment = fragment;
        this.accountId = accountId;
        this.knownIds = knownIds;
    }

    @Override
    public final void onComplete(boolean success, List<AccountInfo> result, Throwable error)
    {
        fragment.paymentActivity.dismissDialog();
        if (!success)
        {
            fragment.paymentActivity.showError(error);
            return;
        }
        fragment.refreshCreditCards();
        String selectId = accountId;
        if (TextUtils.isEmpty(selectId) && result != null && knownIds != null)
        {
            for (AccountInfo card : result)
            {
                if (!knownIds.contains(card.accountId))
                {
                    selectId = card.accountId;
                    break;
                }
            }
        }
        PaymentPayFragment.access$1800(fragment, selectId);
        fragment.updatePaymentState(fragment.optionGroup);
    }
}
