package com.linecorp.linepay.activity.transfer;

/**
 * What a transfer screen does: send money, ask for money, or split a bill.
 */
public enum TransferMode
{
    TRANSFER,
    REQUEST_TRANSFER,
    GO_DUTCH
}
