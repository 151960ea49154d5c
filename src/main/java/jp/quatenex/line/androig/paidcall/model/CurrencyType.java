package jp.quatenex.line.androig.paidcall.model;

/**
 * The kinds of currency type the code distinguishes.
 */
public enum CurrencyType {
    LCC
}
