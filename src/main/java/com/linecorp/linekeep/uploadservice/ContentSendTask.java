/*
 * Sends one content to the server. execute marks it in progress, uploads each item file that has
 * no object id yet to the object storage, calls send, then writes the content id, revision and
 * SUCCEEDED to the content and its items and stores them along with any user data. runCall turns
 * every failure into a KeepShareException. The content is then marked UPLOAD_FAILED unless the
 * task was cancelled, and handleError picks the queue decision. onCleanup sets a cancel flag that
 * is checked only between items, so an upload in progress runs to its end.
 */
package com.linecorp.linekeep.uploadservice;

import android.text.TextUtils;

import com.linecorp.linekeep.bo.KeepContentBO;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepUserDTO;
import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import com.linecorp.linekeep.enums.ContentStatus;
import com.linecorp.linekeep.util.ServiceLocator;

import org.json.JSONObject;

import jp.quatenex.line.androig.common.access.keep.KeepShareErrorCode;
import jp.quatenex.line.androig.common.access.keep.KeepShareException;
import jp.quatenex.line.androig.obs.model.ObjectInfo;

import unnamed.KeepApiClient;
import unnamed.KeepContentDao;
import unnamed.ObsKeepClient;

/**
 * Shared steps of the tasks that send a content: upload the files of its items that are not in
 * the object storage yet, send the request, and store what the server answered.
 */
abstract class ContentSendTask extends AbstractUploadTask
{
    final KeepApiClient api;
    /**
     * Volatile so that onCleanup's write, if made on another thread, is seen by the item loop in
     * sendContent.
     */
    private volatile boolean cancelled;

    ContentSendTask(KeepNetworkService service, KeepContentDTO content, NetCmdsQueueDTO command)
    {
        super(service, content, command);
        ServiceLocator locator = ServiceLocator.getInstance();
        // The base class's store field is filled here, because the base constructor leaves it
        // unset.
        contentStore = locator.get(KeepContentDao.class);
        api = locator.get(KeepApiClient.class);
    }

    /** The server request of the task; its answer is the stored content (and user) JSON. */
    protected abstract JSONObject send(KeepContentDTO content) throws Exception;

    /** Whether the files of the content must be uploaded first. */
    protected boolean needsFiles()
    {
        // Subclasses override this to skip the file upload step and go straight to send.
        return true;
    }

    @Override
    public final UploadResult execute()
    {
        // the content was deleted locally: the command has nothing left to do
        if (content == null) {
            // Returns DELETE just as a success does.
            return UploadResult.DELETE;
        }
        try {
            // Any exception from sendContent comes out of runCall as a KeepShareException and is
            // caught below.
            runCall(new TaskCallable()
            {
                public Object call() throws Exception
                {
                    sendContent();
                    return null;
                }
            });
            return UploadResult.DELETE;
        } catch (KeepShareException e) {
            // After a cancel the failed status is not written, so the content keeps its
            // in-progress status; handleError still runs.
            if (!cancelled) {
                content.setStatus(ContentStatus.UPLOAD_FAILED);
                contentStore.updateContentInt(KeepContentDTO.statusColumn, ContentStatus.UPLOAD_FAILED.code, content.getClientId());
            }
            return handleError(e);
        }
    }

    private void sendContent() throws Exception
    {
        content.setStatus(ContentStatus.UPLOAD_IN_PROGRESS_BOX);
        // Stored before any upload, so the saved status shows the send under way.
        contentStore.updateContentInt(KeepContentDTO.statusColumn, content.getStatus().code, content.getClientId());
        if (needsFiles()) {
            // Progress counts only items uploaded in this run. With a total of 10 MB, two 4 MB
            // items to upload and a 2 MB item that already has an oid, the reports read 4/10 and
            // then 8/10.
            long total = content.getTotalSize();
            long sent = 0L;
            for (KeepContentItemDTO item : content.getContents()) {
                // Checked before each item, so a cancel during an upload takes effect at the next
                // item.
                if (cancelled) {
                    throw new KeepShareException(KeepShareErrorCode.GENERAL_ERROR, new QueueStoppedException());
                }
                // Uploads only items whose type uses the object storage, that have no oid yet and
                // that have a local source.
                if (item.getType().usesObs && TextUtils.isEmpty(item.getOid()) && item.getLocalSourceUri() != null) {
                    item.setStatus(ContentStatus.UPLOAD_IN_PROGRESS_BOX);
                    ObjectInfo info = ObsKeepClient.upload(item, 0L, null);
                    // A missing result or an empty oid counts as a failed upload.
                    if (info == null || TextUtils.isEmpty(info.getOid())) {
                        throw new KeepShareException(KeepShareErrorCode.OBS_CLIENT_INTERNAL_ERROR);
                    }
                    item.setOid(info.getOid());
                    item.setStatus(ContentStatus.UPLOAD_IN_PROGRESS_SERVER);
                    // Saved item by item, so after a later failure the stored oids stay and a
                    // retry skips those items.
                    contentStore.updateContentItem(item.getSeq(), item);
                    sent += item.getSize();
                    KeepContentBO.notifyUploadProgress(getContentType(), content, sent, total);
                }
            }
        }
        content.setStatus(ContentStatus.UPLOAD_IN_PROGRESS_SERVER);
        // The UPLOAD_IN_PROGRESS_SERVER status is set on the object only, not written to the
        // store.
        JSONObject answer = send(content);
        if (answer == null) {
            throw new KeepShareException(KeepShareErrorCode.BOX_SERVICE_INTERNAL_ERROR);
        }
        JSONObject contentJson = answer.optJSONObject("content");
        if (contentJson == null) {
            // The answer may wrap the content under "content" or be the content itself.
            contentJson = answer;
        }
        String contentId = contentJson.optString("contentId", null);
        // A missing or empty contentId keeps the id the content already had.
        if (!TextUtils.isEmpty(contentId)) {
            content.setContentId(contentId);
        }
        // Checked with has, so an answer without a revision does not overwrite it with 0.
        if (contentJson.has("revision")) {
            content.setRevision(contentJson.optLong("revision"));
        }
        content.setStatus(ContentStatus.SUCCEEDED);
        // Every item gets the content id and SUCCEEDED, including items that needed no upload.
        for (KeepContentItemDTO item : content.getContents()) {
            item.setContentId(content.getContentId());
            item.setStatus(ContentStatus.SUCCEEDED);
            contentStore.updateContentItem(item.getSeq(), item);
        }
        contentStore.updateContent(content.getClientId(), content);
        JSONObject userJson = answer.optJSONObject("user");
        // User data is applied only when the answer carries it, and updateUserInfo stores it only
        // once the first fetch has finished.
        if (userJson != null) {
            KeepUserDTO user = new KeepUserDTO();
            user.parseJson(userJson);
            updateUserInfo(user);
        }
        KeepContentBO.notifyContentChanged(content);
    }

    @Override
    protected final void onCleanup()
    {
        // Stops the item loop at its next check and tells the listeners the upload was cancelled.
        cancelled = true;
        KeepContentBO.notifyUploadCancelled(getContentType(), content, new QueueStoppedException());
    }
}
