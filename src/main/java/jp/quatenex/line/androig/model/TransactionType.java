/*
 * Kinds of coin transaction; CoinTransaction.fromPayment picks every kind but USE.
 */
package jp.quatenex.line.androig.model;

public enum TransactionType {

    USE, PURCHASE, CS_CANCEL, CS_PAYMENT, EVENT, OTHERS;

}
