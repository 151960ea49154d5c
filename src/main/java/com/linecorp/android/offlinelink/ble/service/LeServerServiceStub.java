/*
 * Service-side Binder base for ILeServerService. A subclass implements openServer, closeServer and
 * sendCharacteristicUpdate, and onTransact decodes each incoming parcel and calls them. The
 * constructor registers this object under the descriptor. asInterface therefore returns the object
 * itself inside the same process and a LeServerServiceProxy otherwise. Codes 1 to 3 write no
 * reply, matching the proxy's one-way sends.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.linecorp.android.offlinelink.ble.api.LeDevice;

public abstract class LeServerServiceStub extends Binder implements ILeServerService {

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        switch(i)
        {
        default:
            // Unhandled codes go to Binder.onTransact, which returns false for codes it does not
            // know.
            return super.onTransact(i, parcel, parcel1, j);

        // Answers with the descriptor string alone, without enforceInterface, so a caller can
        // learn which interface this binder implements.
        case 1598968902: 
            parcel1.writeString("com.linecorp.android.offlinelink.ble.service.ILeServerService");
            return true;

        case 1:
            // enforceInterface throws SecurityException when the token does not match, before any
            // argument is read.
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeServerService");
            String s1 = parcel.readString();
            IBinder binder = parcel.readStrongBinder();
            IGattServerCallback igattservercallback;
            // A null binder means no callback. A local binder yields the callback object itself; a
            // remote one is wrapped in GattServerCallbackProxy, so openServer receives either an
            // IGattServerCallback or null.
            if(binder == null)
            {
                igattservercallback = null;
            } else
            {
                IInterface iinterface = binder.queryLocalInterface("com.linecorp.android.offlinelink.ble.service.IGattServerCallback");
                if(iinterface != null && (iinterface instanceof IGattServerCallback))
                    igattservercallback = (IGattServerCallback)iinterface;
                else
                    igattservercallback = new GattServerCallbackProxy(binder);
            }
            openServer(s1, igattservercallback);
            return true;

        case 2:
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeServerService");
            closeServer(parcel.readString());
            return true;

        case 3:
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeServerService");
            String s = parcel.readString();
            LeDevice leDevice = null;
            if(0 != parcel.readInt())
                leDevice = LeDevice.CREATOR.createFromParcel(parcel);
            ParcelUuid parceluuid = null;
            if(0 != parcel.readInt())
                parceluuid = ParcelUuid.CREATOR.createFromParcel(parcel);
            ParcelUuid parceluuid1 = null;
            if(0 != parcel.readInt())
                parceluuid1 = ParcelUuid.CREATOR.createFromParcel(parcel);
            // createByteArray returns null if the sender wrote a null array.
            byte abyte0[] = parcel.createByteArray();
            sendCharacteristicUpdate(s, leDevice, parceluuid, parceluuid1, abyte0);
            return true;
        }
    }

    public LeServerServiceStub()
    {
        attachInterface(this, "com.linecorp.android.offlinelink.ble.service.ILeServerService");
    }

    /**
     * Returns null for a null binder, the local object when the descriptor matches in this
     * process, and otherwise a new LeServerServiceProxy.
     */
    public static ILeServerService asInterface(IBinder iBinder)
    {
        ILeServerService obj;
        if(iBinder == null)
        {
            obj = null;
        } else
        {
            IInterface iinterface = iBinder.queryLocalInterface("com.linecorp.android.offlinelink.ble.service.ILeServerService");
            if(iinterface != null && (iinterface instanceof ILeServerService))
                obj = (ILeServerService)iinterface;
            else
                obj = new LeServerServiceProxy(iBinder);
        }
        return obj;
    }
}
