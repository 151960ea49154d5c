package com.linecorp.android.offlinelink.ble.service;

import android.os.IInterface;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.linecorp.android.offlinelink.ble.api.GattService;
import com.linecorp.android.offlinelink.ble.api.LeDevice;

/**
 * What the GATT server side asks of and tells the app that serves: the service to publish, and
 * connection, subscription and read events of the centrals.
 */
public interface IGattServerCallback extends IInterface
{
    GattService getGattService() throws RemoteException;

    void setGattService(GattService service, boolean enabled) throws RemoteException;

    void removeGattService(GattService service) throws RemoteException;

    void onDeviceConnected(LeDevice device) throws RemoteException;

    void onDeviceDisconnected(LeDevice device) throws RemoteException;

    void onCharacteristicSubscribed(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid, boolean subscribed)
            throws RemoteException;

    /** The value a central reads. */
    byte[] readCharacteristic(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid) throws RemoteException;

    void notifyCharacteristicValue(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid, byte[] value)
            throws RemoteException;
}
