/*
 * Waits for the connection state to become Connected, then asks the manager reached through the
 * given KeyResponseCallback to run key set-up again without resetting the stored keys.
 */
package unnamed;

final class ConnectionStateCallback
    implements ConnectionStateListener {
	final KeyResponseCallback callback;

    ConnectionStateCallback(KeyResponseCallback callback) {
    	this.callback = callback;
    }

    @Override
    public final void onStateChanged(ConnectionState previousState, ConnectionState newState) {
        if (newState == ConnectionState.Connected) {
        	callback.manager.requestKeyExchange(false);
        }
    }
}
