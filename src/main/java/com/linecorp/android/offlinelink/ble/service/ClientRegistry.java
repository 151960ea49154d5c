/*
 * Implements the client-side service stub. It tracks registered clients by key, keeps the
 * scanner's service UUID filters in step with the current clients, and forwards per-device GATT
 * operations to the connection manager by device address. Adding a client registers its callback
 * with the broadcaster, rebuilds the filter list from every client's service UUID, enables scan
 * scheduling and refreshes the service state; removing the last client disables scheduling. Entry
 * checks are delegated to an InflateListener2 built from the context.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.ParcelUuid;

import com.linecorp.android.offlinelink.ble.api.GattService;
import com.linecorp.android.offlinelink.ble.api.LeDevice;
import com.linecorp.android.offlinelink.ble.util.GattUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.BleScanManager;
import unnamed.BleScanScheduler;
import unnamed.ConnectionPriority;
import unnamed.GattConnection;
import unnamed.GattConnectionBase;
import unnamed.GattConnectionManager;

final class ClientRegistry extends LeClientServiceStub {

    private final Context context;
    final LeClientService service;
    private final CallbackBroadcaster callbacks;
    private final GattConnectionManager serverManager;
    private final InflateListener2 serverWrapper;
    /**
     * Guarded by its own monitor; keys are unique and the first registration for a key wins.
     */
    private final Map<String, ClientEntry> clients = new HashMap<>();
    /**
     * Held across building and applying a filter list, so two concurrent addClient calls cannot
     * apply their lists out of order.
     */
    private final Object filterLock = new Object();

    public ClientRegistry(final LeClientService leService, final Context context,
            final CallbackBroadcaster b, final GattConnectionManager connectionFactory) {
        this.service = leService;
        this.context = context;
        this.callbacks = b;
        this.serverManager = connectionFactory;
        this.serverWrapper = new InflateListener2(context);
    }

    @Override
    public final boolean hasEntry(final String serviceUuid) {
        return this.serverWrapper.hasEntry(serviceUuid);
    }

    @Override
    public final void addEntry(final String serviceUuid) {
        this.serverWrapper.addEntry(serviceUuid);
    }

    @Override
    public final void addClient(final String key, GattService gattService,
            final IGattClientCallback callback) {
        final ArrayList<UUID> filters = new ArrayList<UUID>();
        // The filter lock keeps each filter list applied in the order it was built.
        synchronized (this.filterLock) {
            synchronized (this.clients) {
                // A duplicate key returns at once: its callback is not registered, the filters are
                // unchanged and the scheduler is not touched.
                if (this.clients.containsKey(key)) {
                    return;
                }

                final ClientEntry entry = new ClientEntry(key, gattService, callback);
                this.clients.put(key, entry);

                // Collects every client's UUID, including the new one. For example, clients A
                // (uuid1) and B (uuid2) give [uuid1, uuid2] in HashMap iteration order; two
                // clients with the same UUID add it twice.
                for (ClientEntry value : this.clients.values()) {
                    filters.add(value.service.getUuid());
                }
            }

            // Registration and the scanner calls run outside the map lock, so the map lock is never
            // held across them.
            callbacks.register(callback);

            BleScanManager.getInstance(this.context).setServiceFilters(filters);
        }
        // Runs outside the filter lock and is called again for each new client.
        BleScanScheduler.getInstance(this.context).enable();
        LeClientService.updateState(this.service);
    }

    @Override
    public final void removeClient(final String key) {
        final ClientEntry entry;
        final boolean disable;

        synchronized (this.clients) {
            // remove returns null for an unknown key; emptiness is read in the same lock, so it
            // reflects the map right after this removal.
            entry = this.clients.remove(key);
            disable = this.clients.isEmpty();
        }
        // Also true when the key was unknown and the map was already empty.
        if (disable) {
            BleScanScheduler.getInstance(this.service.getApplicationContext()).disable();
        }

        LeClientService.updateState(this.service);

        // An unknown key leaves nothing to unregister.
        if (entry != null) {
            this.callbacks.unregister(entry.callback);
        }
    }

    public final boolean hasClients() {
        boolean result;
        // The result is a snapshot and can be stale by the time the caller uses it.
        synchronized (this.clients) {
            result = !this.clients.isEmpty();
        }

        return result;
    }

    @Override
    public final boolean disconnectDevice(LeDevice device) {
        boolean ret = false;
        // Returns false when no connection exists for the address; the disconnect is requested,
        // not awaited.
        GattConnection conn = this.serverManager.getConnection(device.getAddress());
        if (conn != null) {
            conn.disconnect();
            ret = true;
        }

        return ret;
    }

    @Override
    public final boolean setConnectionPriority(LeDevice device, final boolean value) {
        boolean ret = false;
        final GattConnection conn = this.serverManager.getConnection(device.getAddress());
        // Only GattConnectionBase supports priority; true maps to High and false to None, and any
        // other connection type returns false.
        if (conn instanceof GattConnectionBase) {
            ((GattConnectionBase) conn).setPriority(value ? ConnectionPriority.High : ConnectionPriority.None);
            ret = true;
        }
        return ret;
    }

    @Override
    public final boolean enableNotification(LeDevice device, ParcelUuid serviceUuid,
            ParcelUuid characteristicUuid, boolean enable) {
        // Unwraps the ParcelUuids and returns the manager's result unchanged; the read and write
        // calls below do the same.
        return this.serverManager.setNotify(device.getAddress(), serviceUuid.getUuid(),
                characteristicUuid.getUuid(), enable);
    }

    @Override
    public final boolean readCharacteristic(LeDevice device, ParcelUuid serviceUuid,
            ParcelUuid characteristicUuid) {
        return this.serverManager.readCharacteristic(device.getAddress(),
                serviceUuid.getUuid(), characteristicUuid.getUuid());
    }

    @Override
    public final boolean writeCharacteristic(LeDevice device, ParcelUuid serviceUuid,
            ParcelUuid characteristicUuid, byte[] value) {
        return this.serverManager.writeCharacteristic(device.getAddress(),
                serviceUuid.getUuid(), characteristicUuid.getUuid(), value);
    }

    @Override
    public final List<GattService> getServices(LeDevice device) {
        final List<BluetoothGattService> bluetoothGattServices =
                this.serverManager.getServices(device.getAddress());
        // Converts the platform services for the device's address into API GattService objects.
        return GattUtil.toGattServices(bluetoothGattServices);
    }
}
