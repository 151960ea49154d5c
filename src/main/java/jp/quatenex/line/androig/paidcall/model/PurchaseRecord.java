package jp.quatenex.line.androig.paidcall.model;

import java.util.Date;

/**
 * One purchase of call credits: the number of credits bought and when.
 */
public class PurchaseRecord {

    public final int amount;

    public final Date purchasedAt;

    public PurchaseRecord(int amount, Date purchasedAt) {
        this.amount = amount;
        this.purchasedAt = purchasedAt;
    }
}
