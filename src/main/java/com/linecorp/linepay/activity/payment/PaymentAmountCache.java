package com.linecorp.linepay.activity.payment;

import java.util.HashMap;
import java.util.Map;

import unnamed.AmountDetail;
import unnamed.PaymentAmounts;

/**
 * Amounts the server computed for one payment, keyed by the point amount used with it, so that
 * switching back to a point value already asked about needs no new fetch. A new payment id needs
 * a new cache.
 */
final class PaymentAmountCache {
    final String paymentId;
    final Map<String, PaymentAmounts> amountsByPoint = new HashMap<String, PaymentAmounts>();

    PaymentAmountCache(String paymentId) {
        this.paymentId = paymentId;
    }

    final void put(String pointAmount, PaymentAmounts amounts) {
        this.amountsByPoint.put(pointAmount, amounts);
    }

    /** The cached amounts for this point amount, or null when they were never fetched. */
    final PaymentAmounts get(String pointAmount) {
        return this.amountsByPoint.get(pointAmount);
    }

    /** The balance part of the cached amounts for this point amount, or null when not cached. */
    final AmountDetail getBalanceAmount(String pointAmount) {
        PaymentAmounts amounts = this.amountsByPoint.get(pointAmount);
        return amounts != null ? amounts.balance : null;
    }
}
