/*
 * Marshals each IObsService call into a Parcel, sends it to the remote binder under transaction
 * codes 1 to 7, and unmarshals the reply. A request carries the interface token, then the string
 * arguments, and then each nullable parcelable as a 0/1 presence flag followed by its contents.
 * The params map comes next and the error holder goes last. A reply holds the exception marker,
 * then the result, then the error holder again, so that an exception recorded in the service
 * process is copied into the caller's object. This write and read order must match
 * OBSApiServiceStub.onTransact exactly.
 */
package jp.quatenex.line.androig.obs.net;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

import jp.quatenex.line.androig.common.util.io.ExceptionForIpc;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.OBSCopyResult;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.model.RTSResult;

final class OBSApiServiceProxy implements IObsService {
	/**
	 * Binder of the service; every method transacts on it.
	 */
	private IBinder remote;

	OBSApiServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	public final IBinder asBinder() {
		return this.remote;
	}

	/**
	 * Transaction 1 writes key, copyInfo, params, builder and error in that order, which matches
	 * case 1 of the stub.
	 */
	public final boolean copyObs(String key, OBSCopyInfo copyInfo, Map params,
		OBSRequestParamsBuilder builder, ExceptionForIpc error) throws RemoteException {
		// Starts true and is cleared when the reply flag is 0, which turns the int back into a
		// boolean.
		boolean result = true;
		// Both parcels come from the framework pool and are handed back in the finally block, even
		// when transact or a read throws.
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			// The stub's enforceInterface checks this token before it reads any argument.
			data.writeInterfaceToken("jp.quatenex.line.androig.obs.net.IOBSApiService");
			data.writeString(key);
			// A presence flag comes before each nullable parcelable so the stub knows whether to
			// rebuild it or pass null; a null copyInfo, for example, writes only 0.
			if (copyInfo != null) {
				data.writeInt(1);
				copyInfo.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			data.writeMap(params);
			if (builder != null) {
				data.writeInt(1);
				builder.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			// The holder is sent even while empty, because the stub passes its rebuilt copy to the
			// implementation and writes that copy back into the reply.
			if (error != null) {
				data.writeInt(1);
				error.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
				// Without a holder the same exchange runs, and the stub answers with error flag 0,
				// so the readFromParcel call below is not reached on the null reference.
				this.remote.transact(1, data, reply, 0);
				// Throws an exception that the remote side wrote in place of the no-exception
				// marker; on success it just consumes the marker.
				reply.readException();
				int resultFlag = reply.readInt();
				if (resultFlag == 0) {
					result = false;
				}
				int errorFlag = reply.readInt();
				if (errorFlag != 0) {
					error.readFromParcel(reply);
				}
				return result;
			}
			this.remote.transact(1, data, reply, 0);
			reply.readException();
			int resultFlag = reply.readInt();
			if (resultFlag == 0) {
				result = false;
			}
			// With flag 1, the state the service stored in its copy of the holder overwrites the
			// caller's holder, which OBSApiCalls then checks.
			int errorFlag = reply.readInt();
			if (errorFlag != 0) {
				error.readFromParcel(reply);
			}
			return result;
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Transaction 2 is laid out like copyObs, but with a target string after the key and no
	 * builder; it returns whether the remote copy reported success.
	 */
	public final boolean copyObsToChannel(String key, String target, OBSCopyInfo copyInfo, Map params,
		ExceptionForIpc error) throws RemoteException {
		boolean result = true;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("jp.quatenex.line.androig.obs.net.IOBSApiService");
			data.writeString(key);
			data.writeString(target);
			if (copyInfo != null) {
				data.writeInt(1);
				copyInfo.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			data.writeMap(params);
			if (error != null) {
				data.writeInt(1);
				error.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
				this.remote.transact(2, data,
					reply, 0);
				reply.readException();
				int resultFlag = reply.readInt();
				if (resultFlag == 0) {
					result = false;
				}
				int errorFlag = reply.readInt();
				if (errorFlag != 0) {
					error.readFromParcel(reply);
				}
				return result;
			}
			this.remote.transact(2, data,
				reply, 0);
			reply.readException();
			int resultFlag = reply.readInt();
			if (resultFlag == 0) {
				result = false;
			}
			int errorFlag = reply.readInt();
			if (errorFlag != 0) {
				error.readFromParcel(reply);
			}
			return result;
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Transaction 3 uses the same request layout as copyObsToChannel; its result is a nullable
	 * OBSCopyResult behind its own presence flag.
	 */
	public final OBSCopyResult copyObsToChannelResult(String key, String target, OBSCopyInfo copyInfo,
		Map params, ExceptionForIpc error) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("jp.quatenex.line.androig.obs.net.IOBSApiService");
			data.writeString(key);
			data.writeString(target);
			if (copyInfo != null) {
				data.writeInt(1);
				copyInfo.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			data.writeMap(params);
			if (error != null) {
				data.writeInt(1);
				error.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
				this.remote.transact(3, data,
					reply, 0);
				reply.readException();
				int resultFlag = reply.readInt();
				OBSCopyResult copyResult = null;
				if (resultFlag != 0) {
					copyResult = OBSCopyResult.CREATOR.createFromParcel(reply);
				}
				int errorFlag = reply.readInt();
				if (errorFlag != 0) {
					error.readFromParcel(reply);
				}
				return copyResult;
			}
			this.remote.transact(3, data,
				reply, 0);
			reply.readException();
			int resultFlag = reply.readInt();
			OBSCopyResult copyResult = null;
			// The result has to be read before the error flag, because the stub writes them in
			// that order.
			if (resultFlag != 0) {
				copyResult = OBSCopyResult.CREATOR.createFromParcel(reply);
			}
			int errorFlag = reply.readInt();
			if (errorFlag != 0) {
				error.readFromParcel(reply);
			}
			return copyResult;
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Transaction 4 uses the same request layout as copyObsToChannel; its reply holds a bare int
	 * array instead of a flagged parcelable.
	 */
	public final int[] copyObsToChannelWithSize(String key, String target, OBSCopyInfo copyInfo,
		Map params, ExceptionForIpc error) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("jp.quatenex.line.androig.obs.net.IOBSApiService");
			data.writeString(key);
			data.writeString(target);
			if (copyInfo != null) {
				data.writeInt(1);
				copyInfo.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			data.writeMap(params);
			if (error != null) {
				data.writeInt(1);
				error.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
				this.remote.transact(4, data,
					reply, 0);
				reply.readException();
				int[] sizes = reply.createIntArray();
				int errorFlag = reply.readInt();
				if (errorFlag != 0) {
					error.readFromParcel(reply);
				}
				return sizes;
			}
			this.remote.transact(4, data,
				reply, 0);
			reply.readException();
			// createIntArray reads the length prefix written by writeIntArray, and a null array on
			// the service side comes back as null.
			int[] sizes = reply.createIntArray();
			int errorFlag = reply.readInt();
			if (errorFlag != 0) {
				error.readFromParcel(reply);
			}
			return sizes;
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Transaction 5 sends key, builder, params and error, and returns the remote boolean.
	 */
	public final boolean deleteObs(String key, OBSRequestParamsBuilder builder, Map params,
		ExceptionForIpc error) throws RemoteException {
		boolean result = true;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("jp.quatenex.line.androig.obs.net.IOBSApiService");
			data.writeString(key);
			if (builder != null) {
				data.writeInt(1);
				builder.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			data.writeMap(params);
			if (error != null) {
				data.writeInt(1);
				error.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
				this.remote.transact(5, data,
					reply, 0);
				reply.readException();
				int resultFlag = reply.readInt();
				if (resultFlag == 0) {
					result = false;
				}
				int errorFlag = reply.readInt();
				if (errorFlag != 0) {
					error.readFromParcel(reply);
				}
				return result;
			}
			this.remote.transact(5, data,
				reply, 0);
			reply.readException();
			int resultFlag = reply.readInt();
			if (resultFlag == 0) {
				result = false;
			}
			int errorFlag = reply.readInt();
			if (errorFlag != 0) {
				error.readFromParcel(reply);
			}
			return result;
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Transaction 6 has the same request layout as deleteObs and is answered with a nullable
	 * ObjectInfo.
	 */
	public final ObjectInfo requestObjectInfo(String key, OBSRequestParamsBuilder builder,
		Map params, ExceptionForIpc error) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("jp.quatenex.line.androig.obs.net.IOBSApiService");
			data.writeString(key);
			if (builder != null) {
				data.writeInt(1);
				builder.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			data.writeMap(params);
			if (error != null) {
				data.writeInt(1);
				error.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
				this.remote.transact(6, data,
					reply, 0);
				reply.readException();
				int resultFlag = reply.readInt();
				ObjectInfo objectInfo = null;
				if (resultFlag != 0) {
					objectInfo = ObjectInfo.CREATOR.createFromParcel(reply);
				}
				int errorFlag = reply.readInt();
				if (errorFlag != 0) {
					error.readFromParcel(reply);
				}
				return objectInfo;
			}
			this.remote.transact(6, data,
				reply, 0);
			reply.readException();
			int resultFlag = reply.readInt();
			ObjectInfo objectInfo = null;
			if (resultFlag != 0) {
				objectInfo = ObjectInfo.CREATOR.createFromParcel(reply);
			}
			int errorFlag = reply.readInt();
			if (errorFlag != 0) {
				error.readFromParcel(reply);
			}
			return objectInfo;
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Transaction 7 has the same request layout as deleteObs and is answered with a nullable
	 * RTSResult.
	 */
	public final RTSResult requestRts(String key, OBSRequestParamsBuilder builder,
		Map params, ExceptionForIpc error) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("jp.quatenex.line.androig.obs.net.IOBSApiService");
			data.writeString(key);
			if (builder != null) {
				data.writeInt(1);
				builder.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			data.writeMap(params);
			if (error != null) {
				data.writeInt(1);
				error.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
				this.remote.transact(7, data,
					reply, 0);
				reply.readException();
				int resultFlag = reply.readInt();
				RTSResult rtsResult = null;
				if (resultFlag != 0) {
					rtsResult = RTSResult.CREATOR.createFromParcel(reply);
				}
				int errorFlag = reply.readInt();
				if (errorFlag != 0) {
					error.readFromParcel(reply);
				}
				return rtsResult;
			}
			this.remote.transact(7, data,
				reply, 0);
			reply.readException();
			int resultFlag = reply.readInt();
			RTSResult rtsResult = null;
			if (resultFlag != 0) {
				rtsResult = RTSResult.CREATOR.createFromParcel(reply);
			}
			int errorFlag = reply.readInt();
			if (errorFlag != 0) {
				error.readFromParcel(reply);
			}
			return rtsResult;
		} finally {
			// Both parcels are released whether the call returned or threw.
			reply.recycle();
			data.recycle();
		}
	}
}
