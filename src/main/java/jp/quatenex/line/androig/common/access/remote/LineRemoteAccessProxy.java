/*
 * Client-side stub for the remote interface. Each method packs its arguments into a Parcel, sends
 * it over the IBinder under a fixed transaction code, and reads the reply. The codes run from 1
 * for getVersion to 14 for sendLog. These codes and the order in which arguments are written must
 * match what the receiving side reads, or the call decodes the wrong data. Every call writes the
 * interface token first, then calls readException on the reply so that an error raised remotely is
 * rethrown here. Both Parcels come from the pool and are recycled in finally, even when the call
 * fails.
 */
package jp.quatenex.line.androig.common.access.remote;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;

final class LineRemoteAccessProxy implements ILineRemoteAccessService
{
    /**
     * The remote object that all transactions go to; asBinder returns it unchanged.
     */
    private IBinder binder;

    LineRemoteAccessProxy(IBinder binder)
    {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder()
    {
        return this.binder;
    }

    @Override
    public final String getVersion() throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            // Flag 0 makes this a two-way call, so transact blocks until the reply has been
            // written into result.
            this.binder.transact(1, param, result, 0);
            // Must come before any payload is read. The reply starts with an exception header, and
            // a remote failure is thrown from here.
            result.readException();
            return result.readString();
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final Intent createIntent(String scheme, String uri) throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            param.writeString(scheme);
            param.writeString(uri);
            this.binder.transact(2, param, result, 0);
            result.readException();
            // The reply carries a presence flag. A nonzero value means an Intent follows and is
            // rebuilt with Intent.CREATOR; zero means the service returned null.
            return 0 != result.readInt() ? (Intent)Intent.CREATOR.createFromParcel(result) : null;
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final void stop() throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            // Sends no arguments and gets no return value; the reply is read only for an
            // exception.
            this.binder.transact(3, param, result, 0);
            result.readException();
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final void start() throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            // Code 4, with the same empty request and reply as stop.
            this.binder.transact(4, param, result, 0);
            result.readException();
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final void onResume() throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            // Code 5, with no arguments and no result.
            this.binder.transact(5, param, result, 0);
            result.readException();
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final void onPause() throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            // Code 6, with no arguments and no result.
            this.binder.transact(6, param, result, 0);
            result.readException();
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final void onClose() throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            // Code 7, with no arguments and no result.
            this.binder.transact(7, param, result, 0);
            result.readException();
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final boolean isReady() throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            this.binder.transact(8, param, result, 0);
            result.readException();
            // The boolean comes back as an int, where any nonzero value means true; a reply of 1
            // gives true and 0 gives false.
            return 0 != result.readInt();
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final List<SimpleContactDto> getContacts(List<String> mids) throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            // The mids go out as a string list. The reply is a typed list, built element by
            // element with SimpleContactDto.CREATOR.
            param.writeStringList(mids);
            this.binder.transact(9, param, result, 0);
            result.readException();
            return result.createTypedArrayList(SimpleContactDto.CREATOR);
            
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final String getAccountInfo(String host) throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            // The single string is the only argument; the reply carries a string, which may be
            // null.
            param.writeString(host);
            this.binder.transact(10, param, result, 0);
            result.readException();
            return result.readString();
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final List<String> getIds(String host) throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            param.writeString(host);
            this.binder.transact(11, param, result, 0);
            result.readException();
            // createStringArrayList gives null when the service wrote a null list, so callers can
            // receive null as well as an empty list.
            return result.createStringArrayList();
            
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final void setAccount(String host) throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            // Only the string goes out; apart from the exception header, the reply carries no
            // result.
            param.writeString(host);
            this.binder.transact(12, param, result, 0);
            result.readException();
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final void sendEvent(String name, GACustomDimensions dimensions, String value) throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            param.writeString(name);
            // a flag tells the receiver whether the dimensions follow
            if (dimensions != null)
            {
                param.writeInt(1);
                // With flags 0, the dimensions are written inline right after the flag value 1 and
                // before value, so the receiver must read them in that order.
                dimensions.writeToParcel(param, 0);
            }
            else
            {
                param.writeInt(0);
            }
            // The position of value depends on whether dimensions was null, because the dimensions
            // fields sit between the flag and value.
            param.writeString(value);
            this.binder.transact(13, param, result, 0);
            result.readException();
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }

    @Override
    public final void sendLog(String category, String action, String label, GACustomDimensions dimensions, String value) throws RemoteException
    {
        final Parcel param = Parcel.obtain();
        final Parcel result = Parcel.obtain();
        try
        {
            param.writeInterfaceToken("jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService");
            param.writeString(category);
            param.writeString(action);
            param.writeString(label);
            // a flag tells the receiver whether the dimensions follow
            if (dimensions != null)
            {
                param.writeInt(1);
                // The dimensions are written inline after the flag 1, in the same way as in
                // sendEvent.
                dimensions.writeToParcel(param, 0);
            }
            else
            {
                param.writeInt(0);
            }
            param.writeString(value);
            // Code 14. The three strings come before the dimensions flag, and value comes last.
            this.binder.transact(14, param, result, 0);
            result.readException();
        }
        finally
        {
            result.recycle();
            param.recycle();
        }
    }
}
