/*
 * Two modes for the bank account list, VIEW and TRANSACTION.
 */
package com.linecorp.linepay.activity.bank;

public enum BankAccountListMode {
	VIEW, TRANSACTION
}
