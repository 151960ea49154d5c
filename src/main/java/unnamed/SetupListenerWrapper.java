/*
 * Logs each setup result and forwards it unchanged to the wrapped listener; when that listener is
 * null, only the log line is written.
 */
package unnamed;

final class SetupListenerWrapper implements OnIabSetupFinishedListener {
    OnIabSetupFinishedListener listener;
    final PurchaseManager manager;

    public SetupListenerWrapper(PurchaseManager manager, OnIabSetupFinishedListener listener) {
        this.manager = manager;
        this.listener = null;
        this.listener = listener;
    }

    @Override
    public final void onIabSetupFinished(IabResult result) {
        PurchaseManager.log.d("setupIab3 result " + result);
        if(this.listener != null) {
            this.listener.onIabSetupFinished(result);
        }
    }
}
