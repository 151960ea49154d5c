/*
 * Runs object-storage copy, delete, info and RTS requests through an IObsService and turns its
 * error reporting into ordinary exceptions. Each method creates a fresh ExceptionForIpc and passes
 * it into the service call. It then calls throwIpcException, so a failure the service recorded in
 * that holder is rethrown to the caller. A RemoteException from the binder call goes instead to
 * throwBindFailure, which wraps, logs and rethrows it. Both helpers throw through sneakyThrow, so
 * checked exceptions can leave methods that do not declare them.
 */
package jp.quatenex.line.androig.obs.net;

import android.os.RemoteException;

import java.util.Map;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.util.io.ExceptionForIpc;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.OBSCopyResult;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.model.RTSResult;

import unnamed.NeloLogger;

public final class OBSApiCalls {
	/**
	 * Returns the service's copyObs outcome; the return after the catch only satisfies the
	 * compiler, because throwBindFailure always throws.
	 */
	public static boolean copyObject(String key, OBSCopyInfo copyInfo, Map params,
		OBSRequestParamsBuilder builder) {
		boolean result = false;
		// Called before the try, so anything obtainService throws is not routed through
		// throwBindFailure.
		IObsService service = OBSApiService.obtainService(AppHolder.getApplication());
		try {
			// The service stores any exception it caught into this holder, and throwIpcException
			// inspects it once the call returns.
			ExceptionForIpc error = new ExceptionForIpc();
			result = service.copyObs(key, copyInfo, params, builder, error);
			// Must run before the result is returned, otherwise a service-side failure would reach
			// the caller only as a false result.
			throwIpcException(error);
			return result;
		} catch (RemoteException remoteException) {
			throwBindFailure(remoteException);
		}
		return result;
	}

	public static boolean copyObjectTo(String key, String target, OBSCopyInfo copyInfo, Map params)
		throws UnauthorizedObsException {
		boolean result = false;
		IObsService service = OBSApiService.obtainService(AppHolder.getApplication());
		try {
			ExceptionForIpc error = new ExceptionForIpc();
			result = service.copyObsToChannel(key, target, copyInfo, params, error);
			throwIpcException(error);
			return result;
		} catch (RemoteException remoteException) {
			throwBindFailure(remoteException);
		}
		return result;
	}

	/**
	 * Returns the service's OBSCopyResult, which may be null when the service produced none.
	 */
	public static OBSCopyResult copyObjectWithResult(String key, String target, OBSCopyInfo copyInfo,
		Map params) {
		IObsService service = OBSApiService.obtainService(AppHolder.getApplication());
		try {
			ExceptionForIpc error = new ExceptionForIpc();
			OBSCopyResult copyResult = service.copyObsToChannelResult(key, target, copyInfo,
				params, error);
			throwIpcException(error);
			return copyResult;
		} catch (RemoteException remoteException) {
			throwBindFailure(remoteException);
		}
		return null;
	}

	/**
	 * Returns the int array from the service's copyObsToChannelWithSize call, or null when it
	 * produced none.
	 */
	public static int[] getCopyProgress(String key, String target, OBSCopyInfo copyInfo, Map params)
		throws UnauthorizedObsException {
		IObsService service = OBSApiService.obtainService(AppHolder.getApplication());
		try {
			ExceptionForIpc error = new ExceptionForIpc();
			int[] sizes = service.copyObsToChannelWithSize(key, target, copyInfo, params, error);
			throwIpcException(error);
			return sizes;
		} catch (RemoteException remoteException) {
			throwBindFailure(remoteException);
		}
		return null;
	}

	/**
	 * Issues the service's deleteObs call with these arguments and returns its boolean outcome.
	 */
	public static boolean sendRequest(String key, OBSRequestParamsBuilder builder,
		Map params) {
		boolean result = false;
		IObsService service = OBSApiService.obtainService(AppHolder.getApplication());
		try {
			ExceptionForIpc error = new ExceptionForIpc();
			result = service.deleteObs(key, builder, params, error);
			throwIpcException(error);
			return result;
		} catch (RemoteException remoteException) {
			throwBindFailure(remoteException);
		}
		return result;
	}

	public static ObjectInfo getObjectInfo(String key, OBSRequestParamsBuilder builder,
		Map params) {
		IObsService service = OBSApiService.obtainService(AppHolder.getApplication());
		try {
			ExceptionForIpc error = new ExceptionForIpc();
			ObjectInfo objectInfo = service.requestObjectInfo(key, builder, params, error);
			throwIpcException(error);
			return objectInfo;
		} catch (RemoteException remoteException) {
			throwBindFailure(remoteException);
		}
		return null;
	}

	public static RTSResult getRtsResult(String key, OBSRequestParamsBuilder builder,
		Map params) throws java.io.IOException {
		IObsService service = OBSApiService.obtainService(AppHolder.getApplication());
		try {
			ExceptionForIpc error = new ExceptionForIpc();
			RTSResult rtsResult = service.requestRts(key, builder, params, error);
			throwIpcException(error);
			return rtsResult;
		} catch (RemoteException remoteException) {
			throwBindFailure(remoteException);
		}
		return null;
	}

	/**
	 * Rethrows the stored exception unchanged, whatever its type; with nothing stored it returns
	 * and the caller's result is used.
	 */
	private static void throwIpcException(ExceptionForIpc error) {
		Exception exception = error.getException();
		if (exception != null) {
			// The throw in front of the call lets the compiler treat this as the end of the path;
			// sneakyThrow itself throws before returning.
			throw OBSApiCalls.<RuntimeException>sneakyThrow(exception);
		}
	}

	/**
	 * Wraps the RemoteException as the cause under a fixed message, logs it as a warning and
	 * throws it, so it never returns normally.
	 */
	private static void throwBindFailure(RemoteException remoteException) {
		Exception exception = new Exception("OBSApiService bind fail.",
			remoteException);
		NeloLogger.logWarning(exception, "OBSApi", "OBSApiService bind fail.", "OBSApi class");
		throw OBSApiCalls.<RuntimeException>sneakyThrow(exception);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so it cannot fail at run time and the original
		// exception object propagates as is.
		throw (T) thrown;
	}
}
