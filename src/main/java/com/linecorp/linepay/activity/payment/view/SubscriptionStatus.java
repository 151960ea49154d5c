package com.linecorp.linepay.activity.payment.view;

/**
 * Whether a non-subscriber payment also signs the user up for pay: not at all, by choice,
 * required by the merchant, or already a member.
 */
public enum SubscriptionStatus
{
    NotSubscribe,
    Subscribe,
    SubscribeForce,
    AlreadySubscribed
}
