/*
 * Turns incoming binder transactions for the watch service into calls on the abstract
 * WatchRemoteService methods that LineAccessForWatchImpl provides. Each case checks the interface
 * descriptor, reads the arguments in the order the client wrote them, calls one method, and writes
 * any result to reply. Codes 1 to 13 are fixed by the client, so reordering a case or its reads
 * would break the IPC layout.
 */
package jp.quatenex.line.androig.access.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LineAccessForWatchStub extends Binder implements WatchRemoteService {
    public LineAccessForWatchStub() {
        // Lets queryLocalInterface hand this object straight back to a caller in the same process,
        // so no Parcels are used.
        attachInterface(this, "jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean result = false;
        switch (code) {
            case 1: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                // The incoming binder is wrapped as a local object or a proxy. A null binder
                // becomes null, which the implementation ignores.
                registerCallback(LineAccessForWatchCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                result = true;
                break;
            }
            case 2: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                unregisterCallback(LineAccessForWatchCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                result = true;
                break;
            }
            case 3: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                boolean isConnected = isConnected();
                reply.writeNoException();
                // Booleans go back as an int, 1 for true and 0 for false.
                reply.writeInt(isConnected ? 1 : 0);
                result = true;
                break;
            }
            case 4: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                int unreadCount = getUnreadCount();
                reply.writeNoException();
                reply.writeInt(unreadCount);
                result = true;
                break;
            }
            case 5: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                PushMessageForWatch pushMessage = getPushMessage(data.readInt());
                reply.writeNoException();
                // A presence int comes first, then the message written with flag 1
                // (PARCELABLE_WRITE_RETURN_VALUE). A null message gives just 0.
                if (pushMessage != null) {
                    reply.writeInt(1);
                    pushMessage.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                result = true;
                break;
            }
            case 6: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                // Cases 6 to 10 call their methods and write nothing to reply, not even
                // writeNoException.
                notifyTextMessage(data.readString(), data.readString());
                result = true;
                break;
            }
            case 7: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                // Reads a string and then three longs, matching notifyStickerMessage's parameter
                // order.
                notifyStickerMessage(data.readString(), data.readLong(), data.readLong(), data.readLong());
                result = true;
                break;
            }
            case 8: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                disconnect();
                result = true;
                break;
            }
            case 9: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                sendReply(data.readString(), data.readString());
                result = true;
                break;
            }
            case 10: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                // Reads three longs, which notifyStickerReceived takes as sticker id, package, and
                // fallback version.
                notifyStickerReceived(data.readLong(), data.readLong(), data.readLong());
                result = true;
                break;
            }
            case 11: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                boolean isRegistered = isRegistered();
                reply.writeNoException();
                reply.writeInt(isRegistered ? 1 : 0);
                result = true;
                break;
            }
            case 12: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                // Any nonzero int means enable. This blocks until the setting operation finishes,
                // then returns 0 on success or 1 on failure.
                int pushEnabled = setPushEnabled(data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(pushEnabled);
                result = true;
                break;
            }
            case 13: {
                data.enforceInterface("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                // Stores the watch connection flag in PushManager and sends back only an empty
                // no-exception reply.
                setConnected(data.readInt() != 0);
                reply.writeNoException();
                result = true;
                break;
            }
            case IBinder.INTERFACE_TRANSACTION: {
                reply.writeString("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
                result = true;
                break;
            }
            default:
                // Binder's default handles codes not listed here.
                result = super.onTransact(code, data, reply, flags);
                break;
        }
        return result;
    }
}
