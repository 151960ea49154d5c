package com.linecorp.linepay.activity.payment.view;

/**
 * Whether a non-subscriber payment also signs the user up for pay: not at all (by choice or as
 * the merchant requires), by choice, as the merchant requires, or already a member.
 */
public enum SubscriptionStatus
{
    NotSubscribe,
    NotSubscribeForce,
    Subscribe,
    SubscribeForce,
    AlreadySubscribed
}
