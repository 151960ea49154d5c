package com.linecorp.linepay.activity.charge;

/**
 * Where the balance is charged in cash: at an ATM or at a convenience store.
 */
public enum ChargeType
{
    ATM,
    CONVENIENCE
}
