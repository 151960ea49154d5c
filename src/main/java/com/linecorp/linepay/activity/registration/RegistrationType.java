/*
 * Names four kinds of registration as plain constants without extra data.
 */
package com.linecorp.linepay.activity.registration;

public enum RegistrationType
{
    SIGN_UP,
    RESTART,
    NON_SUBSCRIBER_PAYMENT,
    NO_REDIRECT
}
