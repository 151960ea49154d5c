package com.linecorp.linepay.activity.setting;

/**
 * Told whether the entered form is complete enough to be sent.
 */
public interface AcceptableListener
{
    void onAcceptableChanged(boolean acceptable);
}
