/*
 * Turns a coin purchase or payment history entry into an immutable transaction. Its balance splits
 * the total into paid, free and bonus coins, and the transaction formats its time for display.
 */
package jp.quatenex.line.androig.model;

import unnamed.CoinHistory;
import unnamed.CoinPayload;

public final class CoinTransaction {

    public final CoinBalance amount;

    public final TransactionType kind;

    public final String title;

    public final long timestamp;

    public final String memo;

    public CoinTransaction(final CoinBalance amount, final TransactionType kind, final String title,
                           final long timestamp, final String memo) {
        this.amount = amount;
        this.kind = kind;
        this.title = title;
        this.timestamp = timestamp;
        this.memo = memo;
    }

    /**
     * The kind comes from the entry. A canceled entry with a payload becomes CS_CANCEL. Otherwise
     * the payload type picks PURCHASE, EVENT or CS_PAYMENT, and any other type becomes OTHERS.
     */
    public static CoinTransaction fromPayment(final CoinHistory coinPurchasePaymentHistory) {
        final TransactionType transactionType;
        final int paidCoinAmount;
        final int freeCoinAmount;
        final int bonusCoinAmount;
        final CoinPayload payload = coinPurchasePaymentHistory.payload;

        // With no payload there is no split, so the whole coin field counts as paid and the
        // canceled flag is not read.
        if (payload == null) {
            paidCoinAmount = coinPurchasePaymentHistory.coin;
            freeCoinAmount = 0;
            bonusCoinAmount = 0;
            transactionType = TransactionType.OTHERS;
        } else if (coinPurchasePaymentHistory.canceled) {
            paidCoinAmount = payload.paidCoin;
            freeCoinAmount = payload.freeCoin;
            bonusCoinAmount = payload.bonusCoin;
            transactionType = TransactionType.CS_CANCEL;
        } else {
            paidCoinAmount = payload.paidCoin;
            freeCoinAmount = payload.freeCoin;
            bonusCoinAmount = payload.bonusCoin;
            switch (payload.payloadType) {
                case PAYLOAD_BUY:
                    transactionType = TransactionType.PURCHASE;
                    break;
                case PAYLOAD_EVENT:
                    transactionType = TransactionType.EVENT;
                    break;
                case PAYLOAD_CS:
                    transactionType = TransactionType.CS_PAYMENT;
                    break;
                default:
                    transactionType = TransactionType.OTHERS;
                    break;
            }
        }

        final String title = coinPurchasePaymentHistory.title;
        final long timestamp = coinPurchasePaymentHistory.eventTime;

        // Entries built from history never carry a memo.
        final String memo = null;

        // The balance gets the sum of all three, then free plus bonus, then bonus alone: paid 100,
        // free 20 and bonus 5 give 125, 25 and 5.
        return new CoinTransaction(new CoinBalance(paidCoinAmount + freeCoinAmount + bonusCoinAmount,
                freeCoinAmount + bonusCoinAmount, bonusCoinAmount),
                transactionType, title, timestamp, memo);
    }

    public String formatDate() {
        // The long is read as epoch milliseconds in the default time zone and printed as
        // year.month.day hour:minute, with two-digit month, day, 24-hour hour and minute.
        return String.format("%1$tY.%1$tm.%1$td %1$tH:%1$tM", this.timestamp);
    }

}
