/*
 * Server-side half of the ILineRemoteAccessService binder protocol: a subclass supplies the
 * methods, and this Binder unpacks each incoming transaction, calls the matching method and writes
 * the reply. asInterface gives clients the local object when the binder lives in the same process,
 * or a LineRemoteAccessProxy around a remote binder. Each case reads arguments after the interface
 * token, in the order the caller wrote them, and writes a no-exception marker before any result.
 * The proxy side must therefore use the same codes, order and encodings.
 */
package jp.quatenex.line.androig.common.access.remote;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;

public abstract class LineRemoteAccessStub extends Binder implements ILineRemoteAccessService {
    /**
     * Interface token checked by enforceInterface and registered by attachInterface. It equals
     * ILineRemoteAccessService's fully qualified name, which LineRemoteAccessService also accepts
     * as a bind action.
     */
    private static final String DESCRIPTOR = "jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService";
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION, so createIntent is FIRST_CALL_TRANSACTION +
     * 1. Changing a value breaks any caller built with the old numbering.
     */
    static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_createIntent = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_onResume = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_onPause = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_onClose = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_isReady = IBinder.FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_getContacts = IBinder.FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_getAccountInfo = IBinder.FIRST_CALL_TRANSACTION + 9;
    static final int TRANSACTION_getIds = IBinder.FIRST_CALL_TRANSACTION + 10;
    static final int TRANSACTION_setAccount = IBinder.FIRST_CALL_TRANSACTION + 11;
    static final int TRANSACTION_sendEvent = IBinder.FIRST_CALL_TRANSACTION + 12;
    static final int TRANSACTION_sendLog = IBinder.FIRST_CALL_TRANSACTION + 13;

    public LineRemoteAccessStub() {
        // Registering this object under DESCRIPTOR lets queryLocalInterface return it directly to
        // callers in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    public static ILineRemoteAccessService asInterface(IBinder binder) {
        if ((binder == null)) {
            return null;
        }
        // A non-null result means the binder is local, so calls go straight to the object with no
        // parceling.
        IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);

        if (((iInterface != null) && (iInterface instanceof ILineRemoteAccessService))) {
            return ((ILineRemoteAccessService) iInterface);
        }
        // Otherwise the binder is remote, and each asInterface call wraps it in a new proxy.
        return new LineRemoteAccessProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // INTERFACE_TRANSACTION asks for the token, so the reply holds DESCRIPTOR only.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_getVersion: {
                // enforceInterface reads the caller's token and throws SecurityException if it
                // differs from DESCRIPTOR, before any argument is read.
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _result = this.getVersion();
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case TRANSACTION_createIntent: {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                _arg0 = data.readString();
                java.lang.String _arg1;
                _arg1 = data.readString();
                Intent _result = this.createIntent(_arg0, _arg1);
                reply.writeNoException();
                // A leading int marks presence: 1 is followed by the Intent, and 0 alone stands
                // for a null result.
                if ((_result != null)) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells the Intent it is being written as a
                    // return value.
                    _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_stop: {
                data.enforceInterface(DESCRIPTOR);
                this.stop();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_start: {
                data.enforceInterface(DESCRIPTOR);
                this.start();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onResume: {
                data.enforceInterface(DESCRIPTOR);
                this.onResume();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onPause: {
                data.enforceInterface(DESCRIPTOR);
                this.onPause();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onClose: {
                data.enforceInterface(DESCRIPTOR);
                this.onClose();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_isReady: {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.isReady();
                reply.writeNoException();
                // Booleans travel as ints, 1 for true and 0 for false.
                reply.writeInt(((_result) ? (1) : (0)));
                return true;
            }
            case TRANSACTION_getContacts : {
                data.enforceInterface(DESCRIPTOR);
                // Reads the mids as a string ArrayList, and a null list from the caller arrives as
                // null.
                List<String> _arg0 = data.createStringArrayList();
                List<SimpleContactDto> _result = this.getContacts(_arg0);
                reply.writeNoException();
                // writeTypedList writes each SimpleContactDto through its own Parcelable writer,
                // and a null list is sent as null.
                reply.writeTypedList(_result);
                return true;
            }
            case TRANSACTION_getAccountInfo: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = data.readString();
                String _result = this.getAccountInfo(_arg0);
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case TRANSACTION_getIds: {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                _arg0 = data.readString();
                java.util.List<java.lang.String> _result = this.getIds(_arg0);
                reply.writeNoException();
                reply.writeStringList(_result);
                return true;
            }
            case TRANSACTION_setAccount: {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                _arg0 = data.readString();
                this.setAccount(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_sendEvent: {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                _arg0 = data.readString();
                GACustomDimensions _arg1;
                // GACustomDimensions is optional: a non-zero int means an object follows and zero
                // means null. The read order is category, flag, dimensions, memo.
                if ((0 != data.readInt())) {
                    _arg1 = GACustomDimensions.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }
                java.lang.String _arg2;
                _arg2 = data.readString();
                this.sendEvent(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_sendLog: {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                _arg0 = data.readString();
                java.lang.String _arg1;
                _arg1 = data.readString();
                java.lang.String _arg2;
                _arg2 = data.readString();
                GACustomDimensions _arg3;
                // The same presence flag precedes the dimensions, which are read after category,
                // action and label and before memo.
                if ((0 != data.readInt())) {
                    _arg3 = GACustomDimensions.CREATOR.createFromParcel(data);
                } else {
                    _arg3 = null;
                }
                java.lang.String _arg4;
                _arg4 = data.readString();
                this.sendLog(_arg0, _arg1, _arg2, _arg3, _arg4);
                reply.writeNoException();
                return true;
            }
        }
        // Unknown codes go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
