/*
 * Steps a payment passes through; PaymentActivityHost sets AUTH.
 */
package com.linecorp.linepay.activity.payment;

enum PaymentStep
{
    NONE,
    RESERVED,
    GET_AUTH_WAIT_DATA,
    AUTH_WAIT,
    AUTH
}
