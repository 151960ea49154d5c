/*
 * Receives callback transactions on the listener side and turns a raw IBinder into a
 * LineAccessForWatchCallback. Subclasses supply the four callback methods. onTransact checks the
 * descriptor, reads the arguments in the order the proxy writes them, and calls the matching
 * method.
 */
package jp.quatenex.line.androig.access.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LineAccessForWatchCallbackStub extends Binder implements LineAccessForWatchCallback {
    /**
     * Returns null for a null binder, the binder's own local object when it already implements the
     * interface in this process, and otherwise a proxy that sends calls over IPC.
     */
    public static LineAccessForWatchCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatchCallback");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof LineAccessForWatchCallback)) {
            return new LineAccessForWatchCallbackProxy(binder);
        }
        return (LineAccessForWatchCallback) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean result = true;
        // The codes and argument order must stay in step with LineAccessForWatchCallbackProxy.
        // These cases write no reply because the proxy sends one-way calls with a null reply
        // Parcel.
        switch (code) {
            case 1: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatchCallback");
                // A presence int of 0 gives null. Otherwise the message is rebuilt through
                // PushMessageForWatch.CREATOR.
                onPushMessage(data.readInt() != 0 ? (PushMessageForWatch) PushMessageForWatch.CREATOR.createFromParcel(data) : null);
                break;
            }
            case 2: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatchCallback");
                onResult(data.readInt());
                break;
            }
            case 3: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatchCallback");
                onStickerDownloaded(data.readLong(), data.readLong(), data.readLong(), data.readString());
                break;
            }
            case 4: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatchCallback");
                onFileReady(data.readString(), data.readString(), data.readString());
                break;
            }
            // Answers a descriptor query with this interface's name.
            case IBinder.INTERFACE_TRANSACTION: {
                reply.writeString("jp.quatenex.line.androig.access.remote.ILineAccessForWatchCallback");
                break;
            }
            default:
                // Binder's default handles any other code.
                result = super.onTransact(code, data, reply, flags);
                break;
        }
        return result;
    }
}
