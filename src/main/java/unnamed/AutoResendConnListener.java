/*
 * On each connectivity change, if auto-resend is enabled, reports a failed result to the manager,
 * which resets its attempt counter and retries.
 */
package unnamed;

final class AutoResendConnListener
    implements ConnectivityListener
{

    final AutoResendManager manager;

    AutoResendConnListener(AutoResendManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onConnectivityChanged()
    {
        if(AutoResendManager.isEnabled())
            manager.onSendResult(false);
    }
}
