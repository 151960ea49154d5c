/*
 * Turns IGattClientCallback calls into parcels for a remote binder. Each method gets a parcel
 * carrying the interface token, writes its arguments in order, and hands it to send, which
 * transacts one-way and recycles it. The receiving side must read the same token, field order and
 * presence markers for each code. No reply is read, so failures inside the remote call are not
 * seen here.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.linecorp.android.offlinelink.ble.api.LeDevice;

/**
 * Client callback in another process, reached through its binder. Every event goes one-way
 * (IBinder.FLAG_ONEWAY) under the transaction code of its place in IGattClientCallback, 1 to 7;
 * nullable objects are preceded by a presence marker, 1 or 0.
 */
final class GattClientCallbackProxy implements IGattClientCallback
{
    /**
     * The interface token written first in every parcel; the receiving side checks it against its
     * own descriptor.
     */
    private static final String DESCRIPTOR = "com.linecorp.android.offlinelink.ble.service.IGattClientCallback";

    private final IBinder remote;

    GattClientCallbackProxy(IBinder remote)
    {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    /**
     * Writes the presence marker 1 followed by the address string, or just 0; the reader must test
     * the int before reading a device.
     */
    private static void writeNullable(Parcel parcel, LeDevice device)
    {
        if (device != null) {
            parcel.writeInt(1);
            device.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    private static void writeNullable(Parcel parcel, ParcelUuid uuid)
    {
        if (uuid != null) {
            parcel.writeInt(1);
            uuid.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    private void send(int code, Parcel parcel) throws RemoteException
    {
        try {
            // FLAG_ONEWAY returns without waiting for the remote to run the call, and the reply
            // parcel is null because no reply is read.
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally, so a RemoteException from transact still returns the pooled
            // parcel.
            parcel.recycle();
        }
    }

    private static Parcel start()
    {
        Parcel parcel = Parcel.obtain();
        // Written before any argument, so the receiving side can check it first.
        parcel.writeInterfaceToken(DESCRIPTOR);
        return parcel;
    }

    @Override
    public final void onScanStateChanged(boolean scanning) throws RemoteException
    {
        Parcel parcel = start();
        // The boolean travels as the int 1 or 0.
        parcel.writeInt(scanning ? 1 : 0);
        send(1, parcel);
    }

    @Override
    public final void onConnectionReady(LeDevice device) throws RemoteException
    {
        Parcel parcel = start();
        writeNullable(parcel, device);
        send(2, parcel);
    }

    @Override
    public final void onConnectionFailed(LeDevice device) throws RemoteException
    {
        Parcel parcel = start();
        writeNullable(parcel, device);
        send(3, parcel);
    }

    @Override
    public final void onClosed(LeDevice device) throws RemoteException
    {
        Parcel parcel = start();
        writeNullable(parcel, device);
        send(4, parcel);
    }

    @Override
    public final void onCharacteristicChanged(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid, int error,
            byte[] value) throws RemoteException
    {
        Parcel parcel = start();
        writeNullable(parcel, device);
        writeNullable(parcel, serviceUuid);
        writeNullable(parcel, characteristicUuid);
        parcel.writeInt(error);
        // writeByteArray records a null array as length -1, so a null value arrives as null.
        parcel.writeByteArray(value);
        // Example layout for code 5: token, device marker and address, marker and uuid twice, the
        // error int, then the byte array.
        send(5, parcel);
    }

    @Override
    public final void onCharacteristicRead(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid, int error)
            throws RemoteException
    {
        Parcel parcel = start();
        writeNullable(parcel, device);
        writeNullable(parcel, serviceUuid);
        writeNullable(parcel, characteristicUuid);
        parcel.writeInt(error);
        // The same layout as code 5 without the value.
        send(6, parcel);
    }

    @Override
    public final void onCharacteristicWritten(LeDevice device, ParcelUuid serviceUuid, ParcelUuid characteristicUuid)
            throws RemoteException
    {
        Parcel parcel = start();
        writeNullable(parcel, device);
        writeNullable(parcel, serviceUuid);
        writeNullable(parcel, characteristicUuid);
        // Code 7 carries neither an error nor a value.
        send(7, parcel);
    }
}
