/*
 * Forwards each IObsService call to ObsClient or RTSApi and reports failure through the supplied
 * ExceptionForIpc instead of throwing. Any Exception is caught and stored with setException, and
 * the method then returns its default value, false or null. A caller must therefore inspect the
 * holder to tell a failure apart from a plain negative or empty result. Outside this class,
 * instances can be made only through the package-private constructor that takes an ignored byte.
 */
package jp.quatenex.line.androig.obs.net;

import java.util.Map;

import jp.quatenex.line.androig.common.util.io.ExceptionForIpc;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.OBSCopyResult;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.model.RTSResult;

final class OBSApiServiceImpl extends OBSApiServiceStub {
	private OBSApiServiceImpl() {
	}

	/**
	 * The byte is ignored; this constructor only lets code in the package reach the private one.
	 */
	OBSApiServiceImpl(byte unused) {
		this();
	}

	public final boolean copyObs(String key, OBSCopyInfo copyInfo, Map params, OBSRequestParamsBuilder builder, ExceptionForIpc error) {
		boolean result = false;
		try {
			result = ObsClient.copyObs(key, copyInfo, params, builder);
			return result;
		} catch (Exception exception) {
			// The stub writes this holder into the binder reply after the call, and a caller in
			// the same process shares the object, so either way the exception reaches the caller.
			error.setException(exception);
		}
		return result;
	}
	
	public final boolean copyObsToChannel(String key, String target, OBSCopyInfo copyInfo, Map params, ExceptionForIpc error) {
		boolean result = false;
		try {
			// The copy counts as successful when ObsClient returns any non-null result; that
			// result object is then dropped.
			result = ObsClient.copyObsToChannel(key, target, copyInfo, params) != null;
			return result;
		} catch (Exception exception) {
			error.setException(exception);
		}
		return result;
	}

	public final OBSCopyResult copyObsToChannelResult(String key, String target, OBSCopyInfo copyInfo, Map params, ExceptionForIpc error) {
		OBSCopyResult copyResult = null;
		try {
			copyResult = ObsClient.copyObsToChannel(key, target, copyInfo, params);
			return copyResult;
		} catch (Exception exception) {
			error.setException(exception);
		}
		return copyResult;
	}

	public final int[] copyObsToChannelWithSize(String key, String target, OBSCopyInfo copyInfo, Map params, ExceptionForIpc error) {
		int[] sizes = null;
		try {
			sizes = ObsClient.copyObsToChannelWithSize(key, target, copyInfo, params);
			return sizes;
		} catch (Exception exception) {
			error.setException(exception);
		}
		return sizes;
	}

	public final boolean deleteObs(String key, OBSRequestParamsBuilder builder, Map params, ExceptionForIpc error) {
		boolean result = false;
		try {
			result = ObsClient.deleteObs(key, builder, params);
			return result;
		} catch (Exception exception) {
			error.setException(exception);
		}
		return result;
	}
	
	public final ObjectInfo requestObjectInfo(String key, OBSRequestParamsBuilder builder, Map params, ExceptionForIpc error) {
		ObjectInfo objectInfo = null;
		try {
			objectInfo = ObsClient.requestObjectInfo(key, builder, params);
			return objectInfo;
		} catch (Exception exception) {
			error.setException(exception);
		}
		return objectInfo;
	}

	public final RTSResult requestRts(String key, OBSRequestParamsBuilder builder, Map params, ExceptionForIpc error) {
		RTSResult rtsResult = null;
		try {
			// Unlike the other calls, this one goes to RTSApi rather than ObsClient.
			rtsResult = RTSApi.requestRts(key, builder, params);
			return rtsResult;
		} catch (Exception exception) {
			error.setException(exception);
		}
		return rtsResult;
	}
}
