/*
 * Sends LineAccessForWatchCallback calls to a listener in another process over its IBinder. Each
 * method gets a pooled Parcel, writes the interface descriptor and its arguments in a fixed order,
 * then calls transact with a code from 1 to 4 that must match the cases in
 * LineAccessForWatchCallbackStub.onTransact. Every call passes flag 1 (IBinder.FLAG_ONEWAY) and a
 * null reply, so the caller does not wait and nothing comes back.
 */
package jp.quatenex.line.androig.access.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class LineAccessForWatchCallbackProxy implements LineAccessForWatchCallback {
    private IBinder remote;

    LineAccessForWatchCallbackProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * A one-way call, so a failure on the remote side does not reach this caller as a return
     * value.
     */
    @Override
    public final void onPushMessage(PushMessageForWatch pushMessage) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("jp.quatenex.line.androig.access.remote.ILineAccessForWatchCallback");
            // Writes a presence int before the payload, 1 for a message and 0 for null, so the
            // stub can rebuild a null message.
            if (pushMessage != null) {
                data.writeInt(1);
                pushMessage.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(1, data, null, 1);
        } finally {
            // Recycled in finally so the Parcel goes back to the pool even when transact throws
            // RemoteException.
            data.recycle();
        }
    }

    @Override
    public final void onResult(int resultCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("jp.quatenex.line.androig.access.remote.ILineAccessForWatchCallback");
            data.writeInt(resultCode);
            this.remote.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onStickerDownloaded(long stickerId, long packageId, long version, String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("jp.quatenex.line.androig.access.remote.ILineAccessForWatchCallback");
            // Written as three longs and then the path, in the same order the stub reads them for
            // code 3.
            data.writeLong(stickerId);
            data.writeLong(packageId);
            data.writeLong(version);
            data.writeString(path);
            this.remote.transact(3, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onFileReady(String chatId, String mid, String filePath) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("jp.quatenex.line.androig.access.remote.ILineAccessForWatchCallback");
            data.writeString(chatId);
            data.writeString(mid);
            data.writeString(filePath);
            this.remote.transact(4, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
