/*
 * Client-side Binder proxy for ILeServerService; LeServerServiceStub.asInterface creates it when
 * the service binder is not local. All three methods are one-way. Each writes the interface token
 * and its arguments into a pooled Parcel, sends it under a code from 1 to 3 with no reply parcel,
 * and recycles it in finally. As a result, service-side failures are not reported to the caller.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.linecorp.android.offlinelink.ble.api.LeDevice;

final class LeServerServiceProxy implements ILeServerService {

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    @Override
    public final void openServer(String s, IGattServerCallback igattservercallback)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeServerService");
            parcel.writeString(s);
            // The callback is sent as its binder, or as null. Stub case 1 turns it back into the
            // local object or a GattServerCallbackProxy, through which the service can then call
            // the callback methods.
            IBinder ibinder = null;
            if(igattservercallback != null)
                ibinder = igattservercallback.asBinder();
            parcel.writeStrongBinder(ibinder);
            // Flag 1 makes the call one-way, so openServer returns without waiting for the service
            // to register the callback.
            remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void closeServer(String s)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeServerService");
            parcel.writeString(s);
            remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void sendCharacteristicUpdate(String s, LeDevice leDevice, ParcelUuid parceluuid, ParcelUuid parceluuid1, byte abyte0[])
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeServerService");
            // The string comes first, then the three marked Parcelables, then the payload; stub
            // case 3 reads them in this order.
            parcel.writeString(s);
            if(leDevice != null)
            {
                parcel.writeInt(1);
                leDevice.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            if(parceluuid != null)
            {
                parcel.writeInt(1);
                parceluuid.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            if(parceluuid1 != null)
            {
                parcel.writeInt(1);
                parceluuid1.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            // A null payload is encoded so that the stub's createByteArray returns null.
            parcel.writeByteArray(abyte0);
            remote.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    LeServerServiceProxy(IBinder iBinder)
    {
        remote = iBinder;
    }

    /**
     * Remote service binder, set once by the constructor.
     */
    private IBinder remote;
}
