/*
 * Client-side Binder proxy for ILeClientService. LeClientServiceStub.asInterface returns it when
 * the service binder belongs to another process. Each method writes the interface token and its
 * arguments into a pooled Parcel and sends it to the held IBinder under a transaction code from 1
 * to 10, which LeClientServiceStub.onTransact dispatches on. The parcels are recycled in finally.
 * Eight calls are synchronous: they check the reply for a remote exception and then read a result.
 * For the boolean methods that result is an int, and any non-zero value means true. openGattClient
 * and disposeClient are one-way and get no reply. The order in which arguments are written here
 * must match the order in which the stub reads them.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.linecorp.android.offlinelink.ble.api.GattService;
import com.linecorp.android.offlinelink.ble.api.LeDevice;

import java.util.List;

final class LeClientServiceProxy implements ILeClientService {
	
    @Override
    public final IBinder asBinder()
    {
        // Returns the wrapped remote binder, so the proxy can be written into another parcel as
        // that same binder.
        return remote;
    }

    @Override
    public final boolean openClient(String s)
        throws RemoteException
    {
        boolean flag;
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        // If transact or readException throws, the exception propagates after the finally block
        // runs, so this default false is not returned in that case.
        flag = false;
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            // Parcel.writeString accepts null; stub case 1 reads the value back with readString
            // from the same position.
            parcel.writeString(s);
            remote.transact(1, parcel, parcel1, 0);
            // Consumes the header written by the stub's writeNoException. If the service side
            // failed, it rethrows the recorded exception instead, and the boolean is never read.
            parcel1.readException();
            int i = parcel1.readInt();
            boolean flag1 = false;
            // Any non-zero int counts as true, matching the stub's 1/0 encoding.
            if(0 != i) flag1 = true;
            flag = flag1;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag;
    }

    @Override
    public final void closeClient(String s)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            parcel.writeString(s);
            // closeClient returns nothing but is still synchronous, so the caller waits for the
            // service to finish and sees its exceptions.
            remote.transact(2, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void openGattClient(String s, GattService gattservice, IGattClientCallback gattclientcallback)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            parcel.writeString(s);
            if(gattservice != null)
            {
                parcel.writeInt(1);
                gattservice.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            // A null callback is sent as a null binder. Otherwise its binder is written, so stub
            // case 3 can recover either the local object or wrap it in a GattClientCallbackProxy.
            IBinder ibinder = null;
            if(gattclientcallback != null)
                ibinder = gattclientcallback.asBinder();
            parcel.writeStrongBinder(ibinder);
            // Sent with flag 1 (one-way), so no reply parcel is allocated and service-side errors
            // are not reported here.
            remote.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void disposeClient(String s)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            parcel.writeString(s);
            // Also one-way, under code 4. The stub writes nothing back for it.
            remote.transact(4, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final List<GattService> getGattServices(LeDevice leDevice) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            if(leDevice != null)
            {
                parcel.writeInt(1);
                leDevice.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            remote.transact(5, parcel, parcel1, 0);
            parcel1.readException();
            // createTypedArrayList rebuilds each element with GattService.CREATOR from the list
            // the stub wrote with writeTypedList. A null list on the service side comes back as
            // null.
            List<GattService> arraylist = parcel1.createTypedArrayList(GattService.CREATOR);
            // Returning from inside try still runs finally, which recycles both parcels after the
            // list has been fully read.
            return arraylist;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }
    
    @Override
    public final boolean connect(LeDevice leDevice, boolean flag)
        throws RemoteException
    {
        boolean flag1;
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        flag1 = false;
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            if(leDevice != null)
            {
                parcel.writeInt(1);
                leDevice.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            // The boolean is packed as 1 or 0 after the device; stub case 6 reads it back as
            // "non-zero is true".
            int i;
            if(flag)
                i = 1;
            else
                i = 0;
            parcel.writeInt(i);
            remote.transact(6, parcel, parcel1, 0);
            parcel1.readException();
            int j = parcel1.readInt();
            boolean flag2 = false;
            if(0 != j) flag2 = true;
            flag1 = flag2;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag1;
    }

    @Override
    public final boolean disconnect(LeDevice leDevice)
        throws RemoteException
    {
        boolean flag;
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        flag = false;
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            if(leDevice != null)
            {
                parcel.writeInt(1);
                leDevice.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            remote.transact(7, parcel, parcel1, 0);
            parcel1.readException();
            int i = parcel1.readInt();
            boolean flag1 = false;
            if(0 != i) flag1 = true;
            flag = flag1;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag;
    }

    /**
     * Arguments are written as device, then parceluuid, then parceluuid1, then the flag. Stub case
     * 8 reads them in that order and passes them to setNotification unchanged.
     */
    @Override
    public final boolean setNotification(LeDevice leDevice, ParcelUuid parceluuid, ParcelUuid parceluuid1, boolean flag)
        throws RemoteException
    {
        boolean flag1;
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        flag1 = false;
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeClientService");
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
            int i;
            if(flag)
                i = 1;
            else
                i = 0;
            parcel.writeInt(i);
            remote.transact(8, parcel, parcel1, 0);
            parcel1.readException();
            int j = parcel1.readInt();
            boolean flag2 = false;
            if(0 != j) flag2 = true;
            flag1 = flag2;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag1;
    }

    @Override
    public final boolean readCharacteristic(LeDevice leDevice, ParcelUuid parceluuid, ParcelUuid parceluuid1)
        throws RemoteException
    {
        boolean flag;
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        flag = false;
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeClientService");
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
            // The reply carries no characteristic bytes, only the int the stub wrote from the
            // implementation's boolean result.
            remote.transact(9, parcel, parcel1, 0);
            parcel1.readException();
            int i = parcel1.readInt();
            boolean flag1 = false;
            if(0 != i) flag1 = true;
            flag = flag1;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag;
    }

    @Override
    public final boolean writeCharacteristic(LeDevice leDevice, ParcelUuid parceluuid, ParcelUuid parceluuid1, byte abyte0[])
        throws RemoteException
    {
        boolean flag;
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        flag = false;
        try {
            parcel.writeInterfaceToken("com.linecorp.android.offlinelink.ble.service.ILeClientService");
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
            // The payload comes after the three marked arguments. A null array survives the round
            // trip as null through createByteArray in stub case 10.
            parcel.writeByteArray(abyte0);
            remote.transact(10, parcel, parcel1, 0);
            parcel1.readException();
            int i = parcel1.readInt();
            boolean flag1 = false;
            if(0 != i) flag1 = true;
            flag = flag1;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag;
    }

    LeClientServiceProxy(IBinder iBinder)
    {
        remote = iBinder;
    }

    /**
     * Remote service binder, assigned once by the constructor.
     */
    private IBinder remote;
}
