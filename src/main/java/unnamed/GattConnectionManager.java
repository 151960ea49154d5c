package unnamed;

import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.util.BtLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps GATT connections keyed by device address.
 */
public abstract class GattConnectionManager {

    static final String TAG = GattConnectionManager.class.getSimpleName();

    /**
     * Guarded by locking on the map itself. Every lookup, put and remove holds it, and I/O on a
     * connection runs after the lock is released.
     */
    private final Map<String, ConnectionEntry> connections;
    private final List<Object> listeners;

    public GattConnectionManager() {
        this.connections = new HashMap<String, ConnectionEntry>();
        this.listeners = new ArrayList<Object>();
    }

    /**
     * Returns whether a connection exists for the address.
     */
    public final boolean isConnected(String address) {
        synchronized (this.connections) {
            return this.connections.containsKey(address);
        }
    }

    /**
     * create GattConnection.
     *
     * @param device target device information.
     * @return created instance of GattConnection
     */
    public final GattConnection connect(BleDeviceInfo device) {

        if (device == null) {
            BtLogger.error(TAG, "register", "device is null");
            return null;
        }

        final String address = device.address;
        GattConnection gattConnection = null;
        synchronized (this.connections) {
            // A second connect for an address already present returns null and keeps the existing
            // entry. A null device also returns null, so the return value alone cannot tell the
            // two apart.
            if (this.connections.containsKey(address)) {
                // ignore
                return null;
            }

            // Runs while the map lock is held, so a slow createConnection delays every lookup for
            // every address. The result must be non-null, since setListener is called on it below.
            gattConnection = this.createConnection(device);

            ConnectionEntry connection = new ConnectionEntry(gattConnection, device);
            this.connections.put(address, connection);
        }
        // Attached only after the entry is in the map, so a lost connection reported from here on
        // finds its entry and removes it.
        gattConnection.setListener(new ManagerDisconnectListener(this));
        Log.i(TAG, "connections.size=" + this.connections.size());

        synchronized (this.listeners) {
            for (Object listener : this.listeners) {
               }
        }

        return gattConnection;
    }

    /**
     * disconnect and remove connection.
     *
     * @param address target device address.
     * @return removed connection instance.
     */
    public final GattConnection disconnect(String address) {
        ConnectionEntry connection = null;
        synchronized (this.connections) {
            // Unknown addresses are a no-op that returns null, and listeners are not visited.
            connection = this.connections.remove(address);
            Log.i(TAG, "connections.size=" + this.connections.size());
        }

        if (connection != null) {
            synchronized (this.listeners) {
                for (Object listener : this.listeners) {
                    }
            }
        }

        // Only the map entry is removed here. No disconnect call is made on the returned
        // connection.
        return connection == null ? null : connection.gatt;
    }

    private Collection<GattConnection> removeAll() {
        // Takes a snapshot and clears the map in one step, so disconnectAll iterates a private
        // copy.
        synchronized (this.connections) {
            final Collection<ConnectionEntry> values;
            values = new ArrayList<ConnectionEntry>(this.connections.values());
            this.connections.clear();
            final List<GattConnection> connections = new ArrayList<GattConnection>(values.size());
            for (ConnectionEntry connectionEntry : values) {
                connections.add(connectionEntry.gatt);
                // detach the disconnect listener before closing
                if (connectionEntry.active) {
                    // Without this, each disconnect below would reach ManagerDisconnectListener,
                    // which calls disconnect(address) for an entry already cleared.
                    connectionEntry.gatt.setListener((GattConnectionListener)null);
                }
            }

            return connections;
        }
    }

    /**
     * disconnect from all devices.
     */
    public final void disconnectAll() {
        // Disconnect calls run outside any lock, on the copy returned by removeAll.
        for (GattConnection connection : this.removeAll()) {
            connection.disconnect();
        }
    }

    /**
     * Get Gatt connection for target device address.
     *
     * @param address target device address
     * @return instance of GattConnection if connection exist. or if connection doesn't exist, null.
     */
    public final GattConnection getConnection(String address) {
        ConnectionEntry e = null;
        synchronized (this.connections) {
            e = this.connections.get(address);
        }
        if (e == null) {
            Log.w(TAG, "no connection found. address: " + address);
            return null;
        }
        return e.gatt;
    }

    /**
     * Set notification.
     *
     * @param serviceUuid service UUID.
     * @param notifyUuid notification UUID characteristic.
     * @param enabled true if enable notification.
     * @return true if connection found with target address.
     */
    public final boolean setNotify(String address, UUID serviceUuid, UUID notifyUuid, boolean enabled) {
        GattConnection connection = null;
        // The entry is resolved under the lock and the GATT call is made after release. The
        // connection may be removed in between and is still used.
        synchronized (this.connections) {
            ConnectionEntry connectionEntry = this.connections.get(address);
            if (connectionEntry == null) {
                Log.w(TAG, "no connection found. address: " + address);
                return false;
            }
            connection = connectionEntry.gatt;
        }
        // True means only that a connection was found, not that notification was applied.
        connection.setNotify(serviceUuid, notifyUuid, enabled);
        return true;

    }

    /**
     * Write to the characteristic.
     */
    public final boolean writeCharacteristic(String address, UUID serviceId, UUID characteristicId, byte[] value) {
        GattConnection connection = null;
        synchronized (this.connections) {
            ConnectionEntry connectionEntry = this.connections.get(address);
            if (connectionEntry == null) {
                Log.w(TAG, "no connection found. address: " + address);
                return false;
            }
            connection = connectionEntry.gatt;
        }

        // False covers both "no connection" and a failed write by the connection.
        return connection.writeCharacteristic(serviceId, characteristicId, value);
    }

    /**
     * Read the specified characteristic.
     */
    public final boolean readCharacteristic(String address, UUID serviceId, UUID characteristicId) {

        GattConnection connection = null;
        synchronized (this.connections) {
            ConnectionEntry connectionEntry = this.connections.get(address);
            if (connectionEntry == null) {
                Log.w(TAG, "no connection found. address: " + address);
                return false;
            }
            connection = connectionEntry.gatt;
        }

        return connection.readCharacteristic(serviceId, characteristicId);
    }

    /**
     * Retrieves a list of supported GATT services from connected remote device.
     *
     * @return A List of supported services, or null if no connection exists for the address.
     */
    public final List<BluetoothGattService> getServices(String address) {

        GattConnection connection = null;
        synchronized (this.connections) {
            ConnectionEntry connectionEntry = this.connections.get(address);
            if (connectionEntry == null) {
                Log.w(TAG, "no connection found. address: " + address);
                return null;
            }
            connection = connectionEntry.gatt;
        }

        // Null only when no entry exists. Otherwise the connection's own result is returned.
        return connection.getServices();
    }

    /**
     * Called once per new address, under the map lock.
     */
    protected abstract GattConnection createConnection(BleDeviceInfo device);

}
