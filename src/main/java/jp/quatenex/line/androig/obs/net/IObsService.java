/*
 * Declares the OBS operations that can be called over IPC: copying an object, optionally into a
 * channel, with a plain success flag, the image size or a full copy result; fetching an RTS result
 * or object info; and deleting an object. Every method takes the service URL, a raw header map and
 * an ExceptionForIpc. Like any IInterface call, each may throw RemoteException.
 */
package jp.quatenex.line.androig.obs.net;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

import jp.quatenex.line.androig.common.util.io.ExceptionForIpc;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.OBSCopyResult;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.model.RTSResult;

/**
 * OBSへのリクエストをIPC経由で行うためのインターフェース
 */
public interface IObsService extends IInterface
{

    /**
     * The same-named method in ObsClient returns {width, height}, and {0, 0} when the size could
     * not be read.
     */
    public int[] copyObsToChannelWithSize(String serviceUrl, String channelId,
            OBSCopyInfo copyInfo, Map headers, ExceptionForIpc exceptionForIpc)
            throws RemoteException;

    public boolean copyObs(String serviceUrl, OBSCopyInfo copyInfo,
            Map headers, OBSRequestParamsBuilder params,
            ExceptionForIpc exceptionForIpc) throws RemoteException;

    public OBSCopyResult copyObsToChannelResult(String serviceUrl, String channelId, OBSCopyInfo copyInfo, Map headers, ExceptionForIpc exceptionForIpc) throws RemoteException;

    public RTSResult requestRts(String serviceUrl, OBSRequestParamsBuilder params,
            Map headers, ExceptionForIpc exceptionForIpc) throws RemoteException;

    public ObjectInfo requestObjectInfo(String serviceUrl,
            OBSRequestParamsBuilder params, Map headers,
            ExceptionForIpc exceptionForIpc) throws RemoteException;

    public boolean copyObsToChannel(String serviceUrl, String channelId,
            OBSCopyInfo copyInfo, Map headers, ExceptionForIpc exceptionForIpc)
            throws RemoteException;

    public boolean deleteObs(String serviceUrl, OBSRequestParamsBuilder params,
            Map headers, ExceptionForIpc exceptionForIpc) throws RemoteException;
}
