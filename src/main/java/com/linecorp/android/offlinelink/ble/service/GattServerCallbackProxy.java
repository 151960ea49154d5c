/*
 * Client-side Binder proxy that forwards IGattServerCallback calls to a callback object in another
 * process. Each method packs its arguments into a Parcel and sends it through the held IBinder
 * under a fixed transaction code from 1 to 8. Every request starts with the interface descriptor
 * token. Each nullable Parcelable argument is preceded by an int marker: 1 followed by the object,
 * or 0 alone, so the receiver can rebuild null. getGattService and readCharacteristic wait for a
 * reply and unpack it; the other six calls are sent one-way and return without one.
 * LeServerServiceStub creates this proxy when the callback binder it receives is not a local
 * object.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.linecorp.android.offlinelink.ble.api.GattService;
import com.linecorp.android.offlinelink.ble.api.LeDevice;

final class GattServerCallbackProxy
    implements IGattServerCallback
{
    /**
     * Binder of the remote callback. The constructor sets it once, every call is sent to it, and
     * asBinder returns it unchanged.
     */
    private IBinder remote;

    GattServerCallbackProxy(IBinder iBinder)
    {
        remote = iBinder;
    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }

    @Override
    public final GattService getGattService() throws RemoteException
    {
        // The first parcel carries the request and the second receives the reply. The finally
        // block recycles both even when transact throws.
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        GattService gattService;
        try
        {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.IGattServerCallback");
            // Flags 0 make this a synchronous call: the thread blocks until the remote side has
            // filled parcel1.
            remote.transact(1, parcel, parcel1, 0);
            // Rethrows any exception the remote implementation recorded in the reply, before any
            // result is read.
            parcel1.readException();
            // The reply begins with a presence marker. A 0 means the remote returned null; any
            // other value means a GattService follows and is rebuilt through its CREATOR.
            if(0 != parcel1.readInt())
                gattService = GattService.CREATOR.createFromParcel(parcel1);
            else
            gattService = null;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return gattService;
    }

    @Override
    public final void setGattService(GattService service, boolean flag) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.IGattServerCallback");
            // The receiver reads the int first to decide whether to unflatten a GattService, so
            // the marker must come before the object.
            if(service != null)
            {
                parcel.writeInt(1);
                service.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            // The boolean travels as an int, 1 for true and 0 for false. It comes after the
            // service, so the reader must take it in that order.
            parcel.writeInt(!flag ? 0 : 1);
            // Flag 1 is IBinder.FLAG_ONEWAY. No reply parcel is passed and readException is not
            // called, so errors thrown by the remote implementation never reach this caller.
            remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void removeGattService(GattService gattservice) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.IGattServerCallback");
            if(gattservice != null)
            {
                parcel.writeInt(1);
                gattservice.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            // One-way under code 3; the marked service is the only payload after the token.
            remote.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onDeviceConnected(LeDevice leDevice) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.IGattServerCallback");
            if(leDevice != null)
            {
                parcel.writeInt(1);
                leDevice.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            // Codes 4 and 5 carry the same single LeDevice payload, so only the code tells the
            // receiver whether the device connected or disconnected.
            remote.transact(4, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onDeviceDisconnected(LeDevice leDevice) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.IGattServerCallback");
            if(leDevice != null)
            {
                parcel.writeInt(1);
                leDevice.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            remote.transact(5, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onCharacteristicSubscribed(LeDevice device, ParcelUuid serviceUuid, ParcelUuid charUuid, boolean flag) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.IGattServerCallback");
            // The three nullable arguments each get their own marker, in the order device, service
            // UUID, characteristic UUID. For example, a null serviceUuid with the other two set
            // writes 1, device, 0, 1, charUuid.
            if(device != null)
            {
                parcel.writeInt(1);
                device.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            if(serviceUuid != null)
            {
                parcel.writeInt(1);
                serviceUuid.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            if(charUuid != null)
            {
                parcel.writeInt(1);
                charUuid.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            // The flag is the last field, written after all three markers.
            parcel.writeInt(!flag ? 0 : 1);
            remote.transact(6, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final byte[] readCharacteristic(LeDevice leDevice, ParcelUuid serviceUuid, ParcelUuid charUuid) throws RemoteException {
        byte abyte0[];
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.IGattServerCallback");
            if(leDevice != null)
            {
                parcel.writeInt(1);
                leDevice.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            if(serviceUuid != null)
            {
                parcel.writeInt(1);
                serviceUuid.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            if(charUuid != null)
            {
                parcel.writeInt(1);
                charUuid.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            // Code 7 is synchronous because the caller needs the characteristic bytes back.
            remote.transact(7, parcel, parcel1, 0);
            parcel1.readException();
            // Reads the length-prefixed array the remote wrote. A null array written by the remote
            // comes back as null.
            abyte0 = parcel1.createByteArray();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return abyte0;
    }

    @Override
    public final void notifyCharacteristicValue(LeDevice device, ParcelUuid serviceUuid, ParcelUuid charUuid, byte payload[]) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.IGattServerCallback");
            if(device != null)
            {
                parcel.writeInt(1);
                device.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            if(serviceUuid != null)
            {
                parcel.writeInt(1);
                serviceUuid.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            if(charUuid != null)
            {
                parcel.writeInt(1);
                charUuid.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            // writeByteArray writes a length prefix and then the bytes. A null payload is encoded
            // so that the reader's createByteArray yields null again.
            parcel.writeByteArray(payload);
            // One-way under code 8, so delivery of the notification is not confirmed here.
            remote.transact(8, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
