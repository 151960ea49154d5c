/*
 * Upload thread that takes items from the shared queue one at a time and sends each to the server,
 * reporting start, progress, success and failure either as UploadHandler messages or directly to
 * the listener. For each item it may first upload a thumbnail. It then gets object info, renewing
 * the object id while the server says it exists, and tries a server-side copy when copy info is
 * present; otherwise it uploads the file from the server's offset. Cancellation goes through one
 * ProcessStatus: skipItem marks one item, interrupt marks the whole list, and
 * StreamCopier.throwIfCancelled turns a mark into an AbortException at checkpoints. A failed item
 * ends the thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;

import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.obs.net.AbortException;
import jp.quatenex.line.androig.obs.net.ObsClient;
import jp.quatenex.line.androig.obs.net.OBSApiCalls;
import jp.quatenex.line.androig.obs.net.OBSRequestParamsBuilder;
import jp.quatenex.line.androig.obs.net.ProgressListener2;
import jp.quatenex.line.androig.obs.net.StreamCopier;
import jp.quatenex.line.androig.obs.net.UnauthorizedObsException;
import jp.quatenex.linecafe.android.access.line.model.ServiceType;
import jp.quatenex.linecafe.android.api.model.post.upload.ObjectStatus;
import jp.quatenex.linecafe.android.api.model.post.upload.UploadItemModel;
import jp.quatenex.linecafe.android.obs.net.OBSRequest;
import jp.quatenex.myhome.writeform.obs.MyHomeOBSUploadRequest;

import org.apache.http.HttpStatus;
import org.apache.http.client.HttpResponseException;

public final class UploadWorker extends Thread {

    /**
     * Handler that handles messages sent by this class
     */
    private final Handler handler;

    /**
     * BlockingQueue that holds items remaining to be uploaded.
     */
    private BlockingQueue<UploadItemModel> queue;

    /**
     * Object to indicate whether current process has been cancelled
     */
    private ProcessStatus transferState;

    // set once a LIST cancel has been requested; outlives the per-item reset in run
    private volatile boolean listCancelled;

    // current upload item
    private UploadItemModel currentItem;
    
    /**
     * Package-visible so UploadHandler can read it when a message is delivered.
     */
    UploadListener2 listener;
    
    private boolean useHandler = true;
    /**
     * Creates a new UploadWorker
     *
     * @param queue BlockingQueue that holds all remaining items to be uploaded
     */
    public UploadWorker(BlockingQueue<UploadItemModel> queue) {
        this.queue = queue;
        this.transferState = new ProcessStatus();
        // Each worker starts uncancelled. The same ProcessStatus goes into every network call, so
        // a finish set from another thread is seen mid-transfer.
        this.transferState.finished = false;

        // Created on the constructing thread, so messages are delivered on that thread's Looper.
        handler = new UploadHandler(this);
    }

    /**
     * Called from another thread. The next checkpoint raises an AbortException that run treats as
     * a skip, moving on to the next queued item. A skip requested before an item starts is lost
     * when run resets the status.
     */
    public final void skipItem() {
        transferState.finish(ContentKind.ITEM);
    }

    public final UploadItemModel getCurrentItem() {
        return currentItem;
    }

    @Override
    public final void interrupt() {
        LogTags.uploadLogger.info("[UPLOAD] cancelling All...");

        // The flag lets run's per-item reset restore a LIST cancel; super.interrupt wakes a thread
        // blocked in queue.take.
        this.listCancelled = true;
        this.transferState.finish(ContentKind.LIST);
        super.interrupt();
    }
    
    public final void setListener(UploadListener2 listener, boolean useHandler) {
        this.listener = listener;
        this.useHandler = useHandler;
    }

    @Override
    public final void run() {
        UploadItemModel item;

        try {
            while (true) {
                // get next item
                item = queue.take();
                // Completed items can reappear because startUpload requeues the whole list.
                if (item.completed) {
                    // already uploaded one
                    continue;
                }

                try {
                    // notify upload started
                    if (!TextUtils.isEmpty(item.getFilePath())) {
                        // Start is reported only for items with a file path; the size goes in
                        // arg1, but the listener receives only the item.
                        long fileSize = new File(item.getFilePath()).length();
                        if (useHandler) {
                            Message.obtain(handler, TransmissionState.TRANSMISSION_INITIATED.code, (int) fileSize, 0, item).sendToTarget();
                        } else if (listener != null) {
                            listener.onStarted(item);
                        }
                    }

                    // Clears the previous item's skip before this one begins.
                    transferState.finished = false;
                    if (listCancelled) {
                        transferState.finish(ContentKind.LIST);
                    }
                    // Set here so MediaUploadManager.removeItem can recognise the item being
                    // uploaded.
                    currentItem = item;

                    // Decides whether doUpload sends a thumbnail first and whether progress is
                    // scaled.
                    final boolean hasThumbnail = item.thumbnailRequest != null;

                    // Cancel checkpoint before any network work.
                    StreamCopier.throwIfCancelled(transferState);

                    // MyHome uploads need a freshly issued channel token
                    if (ServiceType.MYHOME == item.request.getServiceType()
                            && item.request instanceof MyHomeOBSUploadRequest) {
                        MyHomeOBSUploadRequest myHomeRequest = (MyHomeOBSUploadRequest) item.request;
                        MyHomeHelper.getInstance();
                        String channelId = myHomeRequest.channelId;
                        String channelToken = ChannelTokenManager.getInstance().fetchToken(channelId, false);
                        LogTags.uploadLogger.info("[UPLOAD] reissue channelToken");
                        myHomeRequest.channelToken = channelToken;
                        item.request = myHomeRequest;
                    }

                    doUpload(item, hasThumbnail);

                    // finished with no exceptions
                    item.completed = true;
                    // Cleared only on success, so after a skip or failure it still holds the last
                    // item.
                    currentItem = null;

                    LogTags.uploadLogger.debug("[UPLOAD] Finish Uploading : {0}", item);
                    LogTags.uploadLogger.info("[UPLOAD] upload succeeded");
                    if (useHandler) {
                        Message.obtain(handler, TransmissionState.TRANSMISSION_FINISHED.code, item).sendToTarget();
                    } else if (listener != null) {
                        listener.onFinished(item);
                    }
                
                } catch (AbortException e) {
                    // The AbortException message is the ContentKind name given to finish. ITEM and
                    // unrecognised names both go on to the next queued item; LIST is rethrown to
                    // the outer catch and ends the thread.
                    if (ContentKind.ITEM.name().equals(e.getMessage())) {
                        // skip one
                        LogTags.uploadLogger.info("[UPLOAD] skipped item");

                    } else if (ContentKind.LIST.name().equals(e.getMessage())) {
                        LogTags.uploadLogger.info("[UPLOAD] cancell all");
                        throw e;
                    } else {
                        LogTags.uploadLogger.info("[UPLOAD] unknown cancel. finish uploading.");
                    }
                } catch (HttpResponseException e) {
                    LogTags.uploadLogger.error(e, "[UPLOAD] HttpResponseException : {0}", e);

                    // A status other than 201 from checkResponseCode lands here. Like any other
                    // exception it reports failure and returns, ending the thread; queued items
                    // wait until startUpload creates a new worker.
                    if (useHandler) {
                        Message.obtain(handler, TransmissionState.TRANSMISSION_FAILED.code, item).sendToTarget();
                    } else if (listener != null) {
                        listener.onFailed(item, e);
                    }
                    return;
                } catch (Exception e) {
                    LogTags.uploadLogger.error(e, "[UPLOAD] Exception : {0}", e);
                    if (useHandler) {
                        Message.obtain(handler, TransmissionState.TRANSMISSION_FAILED.code, item).sendToTarget();
                    } else if (listener != null) {
                        listener.onFailed(item, e);
                    }
                    return;
                }
            }
        } catch (InterruptedException e) {
            LogTags.uploadLogger.info("[UPLOAD] interrupted !!!");

        } catch (AbortException e) {
            LogTags.uploadLogger.info("[UPLOAD] cancelled uploading");
        }
    }

    /**
     * Upload flow for one item; throws HttpResponseException for a non-201 result and
     * AbortException at cancel checkpoints.
     */
    private void doUpload(UploadItemModel item, final boolean hasThumbnail) throws IOException, AbortException {
        if (hasThumbnail) {
            // The main object's status decides the thumbnail step. INCOMPLETED means the main file
            // was partly sent before, so the thumbnail is not sent again and progress starts at
            // the 10% mark.
            ObjectInfo mainObjectInfo = fetchObjectInfo(item.request, transferState);
            StreamCopier.throwIfCancelled(this.transferState);
            if (ObjectStatus.from(mainObjectInfo.getStatus()) == ObjectStatus.INCOMPLETED) {
                LogTags.uploadLogger.info("[UPLOAD] !!! continue video uploading !!!");
                notifyInitialProgress(item);
            } else {
                // The thumbnail must answer 201 before its object id is recorded on the media.
                final int uploadThumbResult = uploadThumbnail(item, transferState);
                StreamCopier.throwIfCancelled(this.transferState);
                checkResponseCode(uploadThumbResult);
                item.getMedia().thumbnailObjectId = item.thumbnailRequest.getObjectId();
                notifyInitialProgress(item);
            }
        }

        // Reports main-file progress, scaled for the thumbnail's share when there is one.
        ProgressListener2 listener = new ProgressCallback2(this, item, hasThumbnail);

        int uploadResult = -1;

        LogTags.uploadLogger.info("[UPLOAD] doUpload()");

        // May renew the item's object id; the offset and oid used below come from this info.
        ObjectInfo objectInfo = requestObjectInfo(item, transferState, false);
        OBSRequest request = item.request;

        boolean uploadAlready = false;
        // Width and height both -1 mean the size is unknown, so copy progress is asked for it; two
        // non-zero values count as already uploaded and fill in the size. Otherwise a copy is
        // attempted directly.
        if (item.getMedia().width == -1 && item.getMedia().height == -1) {
            int[] result = fetchSizeInfo(item, request);
            if (result[0] != 0 && result[1] != 0) {
                uploadAlready = true;
                item.getMedia().width = result[0];
                item.getMedia().height = result[1];
            }
        } else {
            if (isAlreadyUploaded(item, request)) {
                uploadAlready = true;
            }
        }

        if (uploadAlready) {
            // Jumps to complete; with a thumbnail, 1*0.9 + 1*0.1 = 1, so the bar still shows 1 of
            // 1.
            listener.onProgress(1l, 1l);
            uploadResult = HttpStatus.SC_CREATED;
        } else {
            // Resumes from the server-reported offset; offset 0 sends the whole file.
            uploadResult = ObsClient.uploadFileWithInfo(request.getUploadUrl(), objectInfo.getOffset(),
                    new File(request.getFilePath()), ObsUploadHelper.createImageParams(request),
                    listener, transferState, ObsUploadHelper.buildHeaders(request, false), objectInfo);
            // An oid returned in the object info replaces the item's object id.
            if (!TextUtils.isEmpty(objectInfo.getOid())) {
                item.setObjectId(objectInfo.getOid());
            }
        }
        // Cancel is checked before the status, so a cancel during the transfer takes precedence
        // over a bad status.
        StreamCopier.throwIfCancelled(this.transferState);
        checkResponseCode(uploadResult);
    }

    /**
     * Repeats the query while the status is EXIST. Each EXIST generates a new object id for the
     * service type, stores it on the item and re-reads the request from the item. The fifth EXIST
     * in a row throws IOException, so at most five queries are made.
     */
    private static ObjectInfo requestObjectInfo(UploadItemModel item, ProcessStatus state, boolean forThumbnail) throws IOException, AbortException {
        int retryCount = 0;
        OBSRequest request = forThumbnail ? item.thumbnailRequest : item.request;
        ObjectInfo objInfo;

        StreamCopier.throwIfCancelled(state);
        
        while (true) {
            objInfo = fetchObjectInfo(request, state);

            if (ObjectStatus.from(objInfo.getStatus()) == ObjectStatus.EXIST) {
                ContextHolder.getInstance();
                final String oid = ObjectIdFormatter.createObjectId(ContextHolder.getContext(), request.getServiceType().getCode());
                LogTags.uploadLogger.debug("[UPLOAD] renewOid : {0}", oid);

                StreamCopier.throwIfCancelled(state);

                if (forThumbnail) {
                    item.setThumbnailObjectId(oid);
                    request = item.thumbnailRequest;
                } else {
                    item.setObjectId(oid);
                    request = item.request;
                }
                retryCount++;
                if (retryCount >= 5) {
                    throw new IOException("cannot request objectInfo more than 5 times");
                }
            } else {
                break;
            }
        }

        StreamCopier.throwIfCancelled(state);
        return objInfo;
    }

    /**
     * Every exception from the call becomes an IOException; a null answer or an UNKOWN status also
     * throws.
     */
    private static ObjectInfo fetchObjectInfo(OBSRequest request, ProcessStatus state) throws IOException, AbortException {
        OBSRequestParamsBuilder rpb = ObsUploadHelper.createParams(request);
        ObjectInfo objInfo = null;

        try {
            objInfo = OBSApiCalls.getObjectInfo(request.getObjectInfoUrl(), rpb, ObsUploadHelper.buildHeaders(request, false));
        } catch (Exception e) {
            throw new IOException("couldn't get object info", e);
        }

        // Cancel checkpoint once the network call returns.
        StreamCopier.throwIfCancelled(state);
        LogTags.uploadLogger.debug("[UPLOAD] getObjectInfoFromServer() : {0}", objInfo == null ? "null" : objInfo.toString());

        if (objInfo == null || ObjectStatus.from(objInfo.getStatus()) == ObjectStatus.UNKOWN) {
            throw new IOException("couldn't get object info");
        }
        return objInfo;
    }

    /**
     * Sends the thumbnail without a progress listener, so its bytes are not reported; returns the
     * HTTP status.
     */
    private static int uploadThumbnail(UploadItemModel item, ProcessStatus state) throws IOException, AbortException {
        LogTags.uploadLogger.info("[UPLOAD] doThumbnailUpload()");

        final ObjectInfo objectInfo = requestObjectInfo(item, state, true);
        final OBSRequest request = item.thumbnailRequest;

        return ObsClient.uploadFile(request.getUploadUrl(), objectInfo.getOffset(), new File(request.getFilePath()),
                ObsUploadHelper.createImageParams(request), null, state, ObsUploadHelper.buildHeaders(request, false));
    }

    /**
     * Tries a server-side copy from copyInfo into the item's object id, only when copyInfo has a
     * source object id. An UnauthorizedObsException gets one retry with headers built again. Any
     * other failure, or a failed retry, returns false so the file is uploaded normally.
     */
    private static boolean isAlreadyUploaded(UploadItemModel item, final OBSRequest request) {
        if (!TextUtils.isEmpty(item.getMedia().copyInfo.objectId)) {
            try {
                return OBSApiCalls.copyObjectTo(request.getCopyUrl(), item.getObjectId(), item.getMedia().copyInfo,
                        ObsUploadHelper.buildHeaders(request, true));
            } catch (UnauthorizedObsException e) {
                try {
                    return OBSApiCalls.copyObjectTo(request.getCopyUrl(), item.getObjectId(), item.getMedia().copyInfo,
                            ObsUploadHelper.buildHeaders(request, true));
                } catch (Exception e1) {
                    // ignore
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return false;
    }

    /**
     * Same retry pattern as isAlreadyUploaded but asks for copy progress; {0, 0} means no usable
     * size, which makes doUpload upload the file.
     */
    private static int[] fetchSizeInfo(UploadItemModel item, final OBSRequest request) {
        if (!TextUtils.isEmpty(item.getMedia().copyInfo.objectId)) {
            try {
                return OBSApiCalls.getCopyProgress(request.getCopyUrl(), item.getObjectId(), item.getMedia().copyInfo,
                        ObsUploadHelper.buildHeaders(request, true));
            } catch (UnauthorizedObsException e) {
                try {
                    return OBSApiCalls.getCopyProgress(request.getCopyUrl(), item.getObjectId(), item.getMedia().copyInfo,
                            ObsUploadHelper.buildHeaders(request, true));
                } catch (Exception e1) {
                    // ignore
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return new int[]{0, 0};
    }

    /**
     * Only 201 Created counts as success; 200, for example, throws with "200" as the message.
     */
    private static void checkResponseCode(int respCode) throws HttpResponseException {
        if (HttpStatus.SC_CREATED != respCode) {
            throw new HttpResponseException(respCode, String.valueOf(respCode));
        }
    }

    /**
     * With a thumbnail, the main file fills the last 90% of the bar: size 1000 with 500 sent gives
     * 500*0.9 + 1000*0.1 = 550.
     */
    final void notifyProgress(UploadItemModel item, int progress, int size, boolean thumbOn) {
        if (thumbOn) {
            progress = (int) (progress * 0.9d + size * 0.1d);
        }

        // pass the item along with message, to be used when receiving message
        if (useHandler) {
            Message.obtain(handler, TransmissionState.TRANSMISSION_PROGRESS.code, progress, size, item).sendToTarget();
        } else if (listener != null) {
            listener.onProgress(item, progress, size);
        }
    }

    // reports the first 10% of the item's size as progress
    private void notifyInitialProgress(UploadItemModel item) {
        // fileSize 1000 gives 100, the same value notifyProgress produces at zero bytes sent, so
        // the bar does not step back.
        final int size = (int) item.getMedia().fileSize;
        int progress = (int) (size * 0.1d);
        
        if (useHandler) {
            Message.obtain(handler, TransmissionState.TRANSMISSION_PROGRESS.code, progress, size, item).sendToTarget();
        } else if (listener != null) {
            listener.onProgress(item, progress, size);
        }
    }

}
