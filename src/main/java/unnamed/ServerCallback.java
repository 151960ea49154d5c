/*
 * Handles the server side of the link. It gives the server the shared service, passes ready and
 * state changes to the ServerListener, and answers reads of the characteristic with the manager's
 * current JSON value.
 */
package unnamed;

import android.os.ParcelUuid;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.api.GattService;
import com.linecorp.android.offlinelink.ble.api.LeServerCallback;

import java.util.UUID;

final class ServerCallback extends LeServerCallback {
    private final GattServerManager manager;
    private final ServerListener listener;

    public ServerCallback(GattServerManager manager, ServerListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final GattService getService() {
        return GattServiceFactory.createService();
    }

    @Override
    public final void onStateChanged(final boolean status) {
        listener.onStatusChanged(status);
        // When the server reports a stop, the manager's registered callback is removed, provided
        // the server still exists.
        if (!status) {
            if (manager.server != null && manager.serverCallback != null) {
                manager.server.removeCallback(manager.serverCallback);
            }
        }
    }

    @Override
    public final void onReady() {
        listener.onReady();
    }

    @Override
    public final byte[] onReadRequest(final ParcelUuid uuid) {
        byte[] value = null;

        final UUID wuuid = uuid.getUuid();

        // Only the shared characteristic is answered. Any other UUID, or no value set yet, returns
        // null.
        if (GattServiceFactory.CHARACTERISTIC_UUID.equals(wuuid)) {
            final String offlineValue = manager.getValue();
            if (offlineValue != null) {
                value = offlineValue.getBytes(Encodings.DEFAULT_CHARSET);
            }
        } else {
            Log.w(GattServerManager.TAG, "unknown characteristic: uuid=" + wuuid);
        }

        return value;
    }
}
