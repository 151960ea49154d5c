/*
 * Decodes incoming IObsService binder transactions and dispatches them to the abstract interface
 * methods, which OBSApiServiceImpl implements. The constructor registers this object under the
 * interface descriptor. asInterface can therefore hand a caller in the same process the object
 * itself, and any other caller an OBSApiServiceProxy. onTransact reads each request in the order
 * the proxy wrote it and calls the matching method. It then writes back the no-exception marker,
 * the result and the possibly updated error holder.
 */
package jp.quatenex.line.androig.obs.net;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;

import jp.quatenex.line.androig.common.util.io.ExceptionForIpc;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.OBSCopyResult;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.model.RTSResult;

public abstract class OBSApiServiceStub extends Binder implements IObsService {
	public OBSApiServiceStub() {
		// Registering here makes queryLocalInterface return this object for the same descriptor
		// string, which asInterface relies on.
		attachInterface(this, "jp.quatenex.line.androig.obs.net.IOBSApiService");
	}

	/**
	 * Returns null for a null binder and the local object when the binder lives in this process.
	 * Otherwise it returns a proxy that marshals every call; a local object that is not an
	 * IObsService also falls through to the proxy.
	 */
	public static IObsService asInterface(IBinder iBinder) {
		if (iBinder == null) {
			return null;
		}
		IInterface localInterface = iBinder.queryLocalInterface("jp.quatenex.line.androig.obs.net.IOBSApiService");
		if ((localInterface != null) && ((localInterface instanceof IObsService))) {
			return (IObsService) localInterface;
		}
		return new OBSApiServiceProxy(iBinder);
	}

	public IBinder asBinder() {
		return this;
	}

	/**
	 * Codes 1 to 7 must agree with those OBSApiServiceProxy sends, and an unknown code goes to
	 * Binder.onTransact. Returning true tells the binder that the reply was written.
	 */
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
		throws RemoteException {
		switch (code) {
			default:
				return super.onTransact(code, data, reply, flags);
			case 1:
				// Raises a SecurityException before any argument is read if the caller's token
				// differs from this descriptor.
				data.enforceInterface("jp.quatenex.line.androig.obs.net.IOBSApiService");
				String key1 = data.readString();
				OBSCopyInfo copyInfo1;
				// A nonzero presence flag means the proxy wrote a parcelable next; 0 means the
				// argument is null.
				if (data.readInt() != 0) {
					copyInfo1 = OBSCopyInfo.CREATOR.createFromParcel(data);
				} else {
					copyInfo1 = null;
				}
				// This class's loader is used to recreate the map's values, and a null map written
				// by the proxy arrives as null.
				HashMap params1 = data.readHashMap(getClass().getClassLoader());
				OBSRequestParamsBuilder builder1;
				if (data.readInt() != 0) {
					builder1 = OBSRequestParamsBuilder.CREATOR
						.createFromParcel(data);
				} else {
					builder1 = null;
				}
				ExceptionForIpc error1;
				if (data.readInt() != 0) {
					// The holder is rebuilt here so the implementation can store an exception in
					// it, and this same object is written back below.
					error1 = ExceptionForIpc.CREATOR.createFromParcel(data);
				} else {
					error1 = null;
				}
				boolean result1 = copyObs(key1, copyInfo1, params1, builder1,
					error1);
				// This marker must come before any value, because the proxy calls readException
				// before reading the result.
				reply.writeNoException();
				// Booleans travel as 1 or 0, and the proxy maps 0 back to false.
				reply.writeInt(result1 ? 1 : 0);
				if (error1 != null) {
					reply.writeInt(1);
					// Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object
					// as a return value written into a reply.
					error1.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			case 2:
				data.enforceInterface("jp.quatenex.line.androig.obs.net.IOBSApiService");
				String key2 = data.readString();
				String target2 = data.readString();
				OBSCopyInfo copyInfo2;
				if (data.readInt() != 0) {
					copyInfo2 = OBSCopyInfo.CREATOR.createFromParcel(data);
				} else {
					copyInfo2 = null;
				}
				HashMap params2 = data.readHashMap(getClass().getClassLoader());
				ExceptionForIpc error2;
				if (data.readInt() != 0) {
					error2 = ExceptionForIpc.CREATOR.createFromParcel(data);
				} else {
					error2 = null;
				}
				boolean result2 = copyObsToChannel(key2, target2, copyInfo2, params2, error2);
				reply.writeNoException();
				reply.writeInt(result2 ? 1 : 0);
				if (error2 != null) {
					reply.writeInt(1);
					error2.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			case 3:
				data.enforceInterface("jp.quatenex.line.androig.obs.net.IOBSApiService");
				String key3 = data.readString();
				String target3 = data.readString();
				OBSCopyInfo copyInfo3;
				if (data.readInt() != 0) {
					copyInfo3 = OBSCopyInfo.CREATOR.createFromParcel(data);
				} else {
					copyInfo3 = null;
				}
				HashMap params3 = data.readHashMap(getClass().getClassLoader());
				ExceptionForIpc error3;
				if (data.readInt() != 0) {
					error3 = ExceptionForIpc.CREATOR.createFromParcel(data);
				} else {
					error3 = null;
				}
				OBSCopyResult copyResult = copyObsToChannelResult(key3, target3, copyInfo3, params3,
					error3);
				reply.writeNoException();
				// The OBSCopyResult gets its own presence flag, which the proxy reads before the
				// error flag.
				if (copyResult != null) {
					reply.writeInt(1);
					copyResult.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				if (error3 != null) {
					reply.writeInt(1);
					error3.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			case 4:
				data.enforceInterface("jp.quatenex.line.androig.obs.net.IOBSApiService");
				String key4 = data.readString();
				String target4 = data.readString();
				OBSCopyInfo copyInfo4;
				if (data.readInt() != 0) {
					copyInfo4 = OBSCopyInfo.CREATOR.createFromParcel(data);
				} else {
					copyInfo4 = null;
				}
				HashMap params4 = data.readHashMap(getClass().getClassLoader());
				ExceptionForIpc error4;
				if (data.readInt() != 0) {
					error4 = ExceptionForIpc.CREATOR.createFromParcel(data);
				} else {
					error4 = null;
				}
				int[] sizes = copyObsToChannelWithSize(key4, target4, copyInfo4, params4, error4);
				reply.writeNoException();
				// The array is written with its length prefix, and a null array is encoded as
				// length -1.
				reply.writeIntArray(sizes);
				if (error4 != null) {
					reply.writeInt(1);
					error4.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			case 5:
				data.enforceInterface("jp.quatenex.line.androig.obs.net.IOBSApiService");
				String key5 = data.readString();
				OBSRequestParamsBuilder builder5;
				if (data.readInt() != 0) {
					builder5 = OBSRequestParamsBuilder.CREATOR
						.createFromParcel(data);
				} else {
					builder5 = null;
				}
				HashMap params5 = data.readHashMap(getClass().getClassLoader());
				ExceptionForIpc error5;
				if (data.readInt() != 0) {
					error5 = ExceptionForIpc.CREATOR.createFromParcel(data);
				} else {
					error5 = null;
				}
				boolean result5 = deleteObs(key5, builder5, params5, error5);
				reply.writeNoException();
				reply.writeInt(result5 ? 1 : 0);
				if (error5 != null) {
					reply.writeInt(1);
					error5.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			case 6:
				data.enforceInterface("jp.quatenex.line.androig.obs.net.IOBSApiService");
				String key6 = data.readString();
				OBSRequestParamsBuilder builder6;
				if (data.readInt() != 0) {
					builder6 = OBSRequestParamsBuilder.CREATOR
						.createFromParcel(data);
				} else {
					builder6 = null;
				}
				HashMap params6 = data.readHashMap(getClass().getClassLoader());
				ExceptionForIpc error6;
				if (data.readInt() != 0) {
					error6 = ExceptionForIpc.CREATOR.createFromParcel(data);
				} else {
					error6 = null;
				}
				ObjectInfo objectInfo = requestObjectInfo(key6, builder6, params6,
					error6);
				reply.writeNoException();
				if (objectInfo != null) {
					reply.writeInt(1);
					objectInfo.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				if (error6 != null) {
					reply.writeInt(1);
					error6.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			case 7:
				data.enforceInterface("jp.quatenex.line.androig.obs.net.IOBSApiService");
				String key7 = data.readString();
				OBSRequestParamsBuilder builder7;
				if (data.readInt() != 0) {
					builder7 = OBSRequestParamsBuilder.CREATOR
						.createFromParcel(data);
				} else {
					builder7 = null;
				}
				HashMap params7 = data.readHashMap(getClass().getClassLoader());
				ExceptionForIpc error7;
				if (data.readInt() != 0) {
					error7 = ExceptionForIpc.CREATOR.createFromParcel(data);
				} else {
					error7 = null;
				}
				RTSResult rtsResult = requestRts(key7, builder7, params7, error7);
				reply.writeNoException();
				if (rtsResult != null) {
					reply.writeInt(1);
					rtsResult.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				if (error7 != null) {
					reply.writeInt(1);
					error7.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			// Answers the framework's descriptor query with the same string the proxy writes as
			// its token.
			case Binder.INTERFACE_TRANSACTION:
				reply.writeString("jp.quatenex.line.androig.obs.net.IOBSApiService");
				return true;
		}
	}
}
