package com.linecorp.linepay.activity.payment;

/**
 * Runs after the subscription success message has been shown: closes it and lets the host go
 * on to the confirmation.
 */
final class ClosePromptAction implements Runnable
{
    final NonSubcriberPayFragment fragment;

    ClosePromptAction(NonSubcriberPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        if (fragment.activity == null || fragment.activity.isFinishingOrDestroyed())
        {
            return;
        }
        fragment.activity.dismissDialog();
        fragment.listener.onDone();
    }
}
