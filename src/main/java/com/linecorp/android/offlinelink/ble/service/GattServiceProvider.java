package com.linecorp.android.offlinelink.ble.service;

import android.os.ParcelUuid;
import android.os.RemoteException;

import com.linecorp.android.offlinelink.ble.api.GattService;
import com.linecorp.android.offlinelink.ble.api.LeDevice;

/**
 * Supplies the GATT service a LeServiceController publishes, and hears whether the server for it
 * started. The calls may cross a process boundary, hence RemoteException.
 */
public interface GattServiceProvider {

    /** The service to publish, or null when there is none. */
    GattService getGattService() throws RemoteException;

    /** The server for service is up and advertising (true), or could not be started (false). */
    void setServerStarted(GattService service, boolean started) throws RemoteException;

    /** The value a central reads from a characteristic; null for none. */
    byte[] readCharacteristic(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid) throws RemoteException;

    /** The controller stopped and no longer uses service. */
    void releaseGattService(GattService service) throws RemoteException;
}
