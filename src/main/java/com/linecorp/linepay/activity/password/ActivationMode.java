/*
 * Two modes for running the lock screen; LockPasswordSuccess switches on APP_ACTIVATION.
 */
package com.linecorp.linepay.activity.password;

public enum ActivationMode
{
    APP_ACTIVATION,

    RESUME_SUSPENDED_USER;

}
