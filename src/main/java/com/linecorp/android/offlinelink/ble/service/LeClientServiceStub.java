/*
 * Service-side Binder base for ILeClientService. A subclass implements the ten operations;
 * onTransact unpacks each incoming parcel, calls the matching method and writes the result back.
 * The constructor registers this object under the interface descriptor. As a result, asInterface
 * returns the object itself for a binder in the same process and skips parceling, and wraps a
 * binder from another process in LeClientServiceProxy. Each numbered case checks the token with
 * enforceInterface and reads arguments in the order the proxy wrote them. Synchronous codes write
 * a no-exception header before the result, while codes 3 and 4 arrive one-way and write nothing
 * back.
 */
package com.linecorp.android.offlinelink.ble.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.linecorp.android.offlinelink.ble.api.GattService;
import com.linecorp.android.offlinelink.ble.api.LeDevice;

import java.util.List;

public abstract class LeClientServiceStub extends Binder
implements ILeClientService {
	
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
            // Codes not handled here go to Binder.onTransact, which handles framework-defined
            // codes and returns false for the rest.
            return super.onTransact(i, parcel, parcel1, j);

        // This code is answered with the descriptor string alone, without enforceInterface, so a
        // caller can ask which interface this binder implements.
        case 1598968902: 
            parcel1.writeString("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            return true;

        case 1:
            // enforceInterface throws SecurityException if the token does not match this
            // descriptor, so a parcel built for another interface is rejected before any argument
            // is read.
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            boolean flag3 = openClient(parcel.readString());
            // The no-exception header must come before the result, because the proxy calls
            // readException before readInt.
            parcel1.writeNoException();
            parcel1.writeInt(flag3 ? 1 : 0);
            return true;

        case 2:
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            closeClient(parcel.readString());
            parcel1.writeNoException();
            return true;

        case 3:
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            String s2 = parcel.readString();
            GattService gattservice = null;
            // A 0 marker leaves gattservice null; otherwise the next bytes are a flattened
            // GattService.
            if(0 != parcel.readInt())
                gattservice = GattService.CREATOR.createFromParcel(parcel);
            IGattClientCallback gattclientcallback = null;
            IBinder binder = parcel.readStrongBinder();
            if(binder != null)
            {
                // queryLocalInterface returns the callback object itself when it lives in this
                // process. A binder from elsewhere is wrapped in GattClientCallbackProxy, so calls
                // on it become transactions.
                IInterface iinterface = binder.queryLocalInterface("com.linecorp.android.offlinelink.ble.service.IGattClientCallback");
                if(iinterface != null && (iinterface instanceof IGattClientCallback))
                    gattclientcallback = (IGattClientCallback)iinterface;
                else
                    gattclientcallback = new GattClientCallbackProxy(binder);
            }
            openGattClient(s2, gattservice, gattclientcallback);
            // No reply is written, because the proxy sends code 3 one-way and passes no reply
            // parcel.
            return true;

        case 4:
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            disposeClient(parcel.readString());
            return true;

        case 5:
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            LeDevice leDevice3 = null;
            if(0 != parcel.readInt())
                leDevice3 = LeDevice.CREATOR.createFromParcel(parcel);
            // The list may be null. writeTypedList then writes a marker that the proxy's
            // createTypedArrayList turns back into null.
            List list = getGattServices(leDevice3);
            parcel1.writeNoException();
            parcel1.writeTypedList(list);
            return true;

        case 6:
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            LeDevice leDevice2 = null;
            if(0 != parcel.readInt())
                leDevice2 = LeDevice.CREATOR.createFromParcel(parcel);
            // Any non-zero int is true, so the proxy's 1/0 encoding maps back exactly.
            boolean flag2 = 0 != parcel.readInt();
            boolean flag6 = connect(leDevice2, flag2);
            parcel1.writeNoException();
            parcel1.writeInt(flag6 ? 1 : 0);
            return true;

        case 7:
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            LeDevice leDevice1 = null;
            if(0 != parcel.readInt())
                leDevice1 = LeDevice.CREATOR.createFromParcel(parcel);
            boolean flag1 = disconnect(leDevice1);
            parcel1.writeNoException();
            parcel1.writeInt(flag1 ? 1 : 0);
            return true;

        case 8:
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            LeDevice leDevice = null;
            if(0 != parcel.readInt())
                leDevice = LeDevice.CREATOR.createFromParcel(parcel);
            ParcelUuid parceluuid2 = null;
            if(0 != parcel.readInt())
                parceluuid2 = ParcelUuid.CREATOR.createFromParcel(parcel);
            ParcelUuid parceluuid3 = null;
            if(0 != parcel.readInt())
                parceluuid3 = ParcelUuid.CREATOR.createFromParcel(parcel);
            boolean flag = 0 != parcel.readInt()? true:false;
            boolean flag5 = setNotification(leDevice, parceluuid2, parceluuid3, flag);
            parcel1.writeNoException();
            parcel1.writeInt(flag5 ? 1 : 0);
            return true;

        case 9:
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            LeDevice leDevice4 = null;
            if(0 != parcel.readInt())
                leDevice4 = LeDevice.CREATOR.createFromParcel(parcel);
            ParcelUuid parceluuid1 = null;
            if(0 != parcel.readInt())
                parceluuid1 = ParcelUuid.CREATOR.createFromParcel(parcel);
            ParcelUuid parceluuid = null;
            if(0 != parcel.readInt())
                parceluuid = ParcelUuid.CREATOR.createFromParcel(parcel);
            // parceluuid1 holds the first UUID read and parceluuid the second. They are passed in
            // that order, matching the order the proxy wrote them.
            boolean flag4 = readCharacteristic(leDevice4, parceluuid1, parceluuid);
            parcel1.writeNoException();
            parcel1.writeInt(flag4 ? 1 : 0);
            return true;

        case 10:
            parcel.enforceInterface("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            LeDevice leDevice5 = null;
            if(0 != parcel.readInt())
                leDevice5 = LeDevice.CREATOR.createFromParcel(parcel);
            ParcelUuid parceluuid4 = null;
            if(0 != parcel.readInt())
                parceluuid4 = ParcelUuid.CREATOR.createFromParcel(parcel);
            ParcelUuid parceluuid5 = null;
            if(0 != parcel.readInt())
                parceluuid5 = ParcelUuid.CREATOR.createFromParcel(parcel);
            // createByteArray returns null when the proxy wrote a null array.
            byte abyte0[] = parcel.createByteArray();
            boolean flag7 = writeCharacteristic(leDevice5, parceluuid4, parceluuid5, abyte0);
            parcel1.writeNoException();
            parcel1.writeInt(flag7 ? 1 : 0);
            return true;
        }
    }

    public LeClientServiceStub()
    {
        // Registering the descriptor here makes queryLocalInterface on this binder return this
        // object, which is what lets asInterface skip the proxy within the same process.
        attachInterface(this, "com.linecorp.android.offlinelink.ble.service.ILeClientService");
    }
	
    /**
     * Returns null for a null binder. A binder from a LeClientServiceStub subclass in this process
     * yields that object; any other binder yields a new LeClientServiceProxy on each call.
     */
    public static ILeClientService asInterface(IBinder iBinder)
    {
        ILeClientService obj;
        if(iBinder == null)
        {
            obj = null;
        } else
        {
            IInterface iinterface = iBinder.queryLocalInterface("com.linecorp.android.offlinelink.ble.service.ILeClientService");
            if(iinterface != null && (iinterface instanceof ILeClientService))
                obj = (ILeClientService)iinterface;
            else
                obj = new LeClientServiceProxy(iBinder);
        }
        return obj;
    }
}
