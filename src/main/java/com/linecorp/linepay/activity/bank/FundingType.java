/*
 * Two kinds of funding source: a bank account or a card.
 */
package com.linecorp.linepay.activity.bank;

public enum FundingType
{
    BANK, 
    CARD
}
