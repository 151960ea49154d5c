/*
 * Listener attached to each GattConnection by GattConnectionManager.connect. A lost connection
 * removes its address from the manager. The weak reference keeps the manager collectable, and once
 * it is gone the event is dropped.
 */
package unnamed;

import java.lang.ref.WeakReference;

final class ManagerDisconnectListener implements GattConnectionListener {

    private final WeakReference<GattConnectionManager> ownerRef;

    public ManagerDisconnectListener(GattConnectionManager owner) {
        this.ownerRef = new WeakReference<GattConnectionManager>(owner);
    }

    @Override
    public final void onConnectionLost(GattConnection connection) {
        String address = connection.getAddress();

        String tag = GattConnectionManager.TAG;
        GattConnectionManager owner = this.ownerRef.get();
        if (owner != null) {
            owner.disconnect(address);
        }
    }

}
