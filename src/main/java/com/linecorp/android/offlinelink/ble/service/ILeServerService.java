package com.linecorp.android.offlinelink.ble.service;

import android.os.IInterface;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.linecorp.android.offlinelink.ble.api.LeDevice;

/**
 * The BLE peripheral (GATT server) service as its clients call it.
 */
public interface ILeServerService extends IInterface
{
    void openServer(String serverId, IGattServerCallback callback) throws RemoteException;

    void closeServer(String serverId) throws RemoteException;

    void sendCharacteristicUpdate(String serverId, LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid,
            byte[] value) throws RemoteException;
}
