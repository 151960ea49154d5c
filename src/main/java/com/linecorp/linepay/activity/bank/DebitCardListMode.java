/*
 * Two modes for the debit card list, VIEW and TRANSACTION.
 */
package com.linecorp.linepay.activity.bank;

public enum DebitCardListMode {
	VIEW, TRANSACTION
}
