package com.linecorp.linepay.activity.payment;

/**
 * Where a non-subscriber payment stands: not loaded yet, reserved and waiting for the card input,
 * or waiting for the card owner's authentication.
 */
public enum PaymentStep2
{
    NONE,
    RESERVED,
    AUTH_WAIT,
    AUTH
}
