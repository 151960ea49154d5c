package com.linecorp.android.offlinelink.ble.service;

import android.os.IInterface;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.linecorp.android.offlinelink.ble.api.LeDevice;

/**
 * Events the BLE service sends to a GATT client, possibly in another process.
 */
public interface IGattClientCallback extends IInterface
{
    void onScanStateChanged(boolean scanning) throws RemoteException;

    void onConnectionReady(LeDevice device) throws RemoteException;

    void onConnectionFailed(LeDevice device) throws RemoteException;

    void onClosed(LeDevice device) throws RemoteException;

    /** A notified or indicated value; error is the GATT status. */
    void onCharacteristicChanged(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid, int error, byte[] value)
            throws RemoteException;

    void onCharacteristicRead(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid, int error)
            throws RemoteException;

    void onCharacteristicWritten(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid)
            throws RemoteException;
}
