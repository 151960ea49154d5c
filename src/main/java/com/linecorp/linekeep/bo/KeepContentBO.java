package com.linecorp.linekeep.bo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepTagDTO;
import com.linecorp.linekeep.dto.NetCmdsQueueDTO;
import com.linecorp.linekeep.enums.ContentStatus;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.KeepEntrySource;
import com.linecorp.linekeep.enums.ServiceType;
import com.linecorp.linekeep.enums.SyncEventType;
import com.linecorp.linekeep.ui.ContentLocation;
import com.linecorp.linekeep.uploadservice.KeepNetworkService;
import com.linecorp.linekeep.util.ContentFileUtil;
import com.linecorp.linekeep.util.ServiceLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;

import jp.quatenex.gallery.android.media.ByteFlag;
import unnamed.KeepContentDao;
import unnamed.KeepSessionManager;
import unnamed.NetCmdQueueDao;

/**
 * Stores new Keep contents and hands them to the upload queue. A content is written to the local
 * database with status UPLOAD_PENDING together with a queue command (create, update, tag update);
 * KeepNetworkService then works through the queue and uploads. Listeners hear about stored,
 * changed and failed contents and about upload progress, always on the main thread.
 */
public class KeepContentBO
{
    private static final List<KeepContentListener> contentListeners = new CopyOnWriteArrayList<KeepContentListener>();
    private static final List<KeepUploadListener> uploadListeners = new CopyOnWriteArrayList<KeepUploadListener>();
    private static final List<KeepSyncListener> syncListeners = new CopyOnWriteArrayList<KeepSyncListener>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final KeepContentDao contentDao;
    private final NetCmdQueueDao queueDao;

    public KeepContentBO()
    {
        ServiceLocator locator = ServiceLocator.getInstance();
        contentDao = locator.get(KeepContentDao.class);
        queueDao = locator.get(NetCmdQueueDao.class);
    }

    // ---- listeners ----

    public final void addContentListener(KeepContentListener listener)
    {
        if (!contentListeners.contains(listener)) {
            contentListeners.add(listener);
        }
    }

    public final void removeContentListener(KeepContentListener listener)
    {
        contentListeners.remove(listener);
    }

    public final void addUploadListener(KeepUploadListener listener)
    {
        if (!uploadListeners.contains(listener)) {
            uploadListeners.add(listener);
        }
    }

    public final void removeUploadListener(KeepUploadListener listener)
    {
        uploadListeners.remove(listener);
    }

    public final void addSyncListener(KeepSyncListener listener)
    {
        if (!syncListeners.contains(listener)) {
            syncListeners.add(listener);
        }
    }

    public final void removeSyncListener(KeepSyncListener listener)
    {
        syncListeners.remove(listener);
    }

    // ---- adding contents ----

    /** Keeps contents shared from chats. */
    public final void save(ArrayList<KeepContentShareModel> models)
    {
        for (KeepContentShareModel model : models) {
            KeepContentDTO content = new KeepContentDTO(model, fileNameOf(model.getLocalUri()));
            store(content);
        }
        startService();
    }

    public final void addContent(ContentLocation location)
    {
        addContents(Collections.singletonList(location));
    }

    /** Keeps local files (photos, videos, other files) the user picked. */
    public final void addContents(List<ContentLocation> locations)
    {
        for (ContentLocation location : locations) {
            store(createContent(location));
        }
        startService();
    }

    /**
     * Keeps contents made on this device (a new text, for example). One already written by its
     * editor is announced and queued for upload; any other is stored as a new pending content.
     */
    public final void addContents(Collection<KeepContentDTO> contents)
    {
        List<String> storedIds = new ArrayList<String>();
        for (KeepContentDTO content : contents) {
            if (content == null) {
                continue;
            }
            String clientId = content.getClientId();
            if (clientId != null && clientId.length() > 0 && contentDao.findContent(false, clientId) != null) {
                storedIds.add(clientId);
            } else {
                store(content);
            }
        }
        startUpload(storedIds);
    }

    private static KeepContentDTO createContent(ContentLocation location)
    {
        KeepContentDTO content = new KeepContentDTO();
        content.getSource().setType(KeepEntrySource.KEEP);
        KeepContentItemDTO item = KeepContentItemDTO.createDto(location.type != null ? location.type : ContentType.FILE);
        item.setLocalSourceUri(location.uri);
        item.setFileName(fileNameOf(location.uri));
        File file = ContentFileUtil.toFile(location.uri);
        if (file != null && file.isFile()) {
            item.setSize(file.length());
        }
        content.addItem(item);
        content.recalculateTotalSize();
        return content;
    }

    private static String fileNameOf(Uri uri)
    {
        return uri != null ? uri.getLastPathSegment() : null;
    }

    /** Writes the content as pending and queues its creation. */
    private void store(KeepContentDTO content)
    {
        String clientId = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        content.setClientId(clientId);
        content.getSource().setClientId(clientId);
        content.setStatus(ContentStatus.UPLOAD_PENDING);
        if (content.getServiceType() == null) {
            // a content made from a share model names no service
            content.setServiceType(ServiceType.UNDEFINED);
        }
        content.setCreatedTime(now);
        content.setModifiedTime(now);
        for (KeepContentItemDTO item : content.getContents()) {
            item.setClientId(clientId);
            item.setStatus(ContentStatus.UPLOAD_PENDING);
        }
        contentDao.insertContent(content);
        queueDao.insertCommand(SyncEventType.CONTENT_CREATE, clientId, nextTimestamp());
        notifyContentCreated(SyncEventType.CONTENT_CREATE, content);
    }

    // ---- changing contents ----

    /** Queues an upload for contents that are stored but not queued, and announces them. */
    public final void startUpload(Collection<String> clientIds)
    {
        for (String clientId : clientIds) {
            if (clientId != null && queueDao.findCommandByKey(clientId) == null) {
                queueDao.insertCommand(SyncEventType.CONTENT_CREATE, clientId, nextTimestamp());
                KeepContentDTO content = contentDao.findContent(true, clientId);
                if (content != null) {
                    notifyContentCreated(SyncEventType.CONTENT_CREATE, content);
                }
            }
        }
        startService();
    }

    /** Queues sending the changed content (an edited text, for example). */
    public final void updateContent(String clientId)
    {
        if (clientId == null) {
            return;
        }
        queue(SyncEventType.CONTENT_UPDATE, clientId);
        KeepContentDTO content = contentDao.findContent(true, clientId);
        if (content != null) {
            notifyContentChanged(content);
        }
        startService();
    }

    /** Adds the tags to every content and queues the tag updates. */
    public final void addTags(List<String> clientIds, List<KeepTagDTO> tags)
    {
        contentDao.linkTags(clientIds, tags);
        for (String clientId : clientIds) {
            queue(SyncEventType.TAG_UPDATE, clientId);
        }
        startService();
    }

    /** Puts a failed content back into the queue. */
    public final void retryUpload(String clientId)
    {
        KeepContentDTO content = contentDao.findContent(true, clientId);
        if (content == null) {
            return;
        }
        content.setStatus(ContentStatus.UPLOAD_PENDING);
        contentDao.updateContentInt(KeepContentDTO.statusColumn, ContentStatus.UPLOAD_PENDING.code, clientId);
        NetCmdsQueueDTO command = queueDao.findCommandByKey(clientId);
        if (command != null) {
            command.setActive(ByteFlag.TRUE);
            command.setCount(0);
            queueDao.updateCommand(clientId, command);
        } else {
            queueDao.insertCommand(SyncEventType.CONTENT_CREATE, clientId, nextTimestamp());
        }
        for (final KeepContentListener listener : contentListeners) {
            final KeepContentDTO retried = content;
            mainHandler.post(new Runnable()
            {
                public void run()
                {
                    listener.onContentRetried(retried);
                }
            });
        }
        startService();
    }

    /**
     * Deletes contents: they are marked deleted locally at once and their deletion on the server
     * is queued (the queue removes the local rows when the server confirmed).
     */
    public final void deleteContents(Collection<String> clientIds)
    {
        for (String clientId : clientIds) {
            contentDao.updateContentInt(KeepContentDTO.statusColumn, ContentStatus.DELETED.code, clientId);
            NetCmdsQueueDTO command = queueDao.findCommandByKey(clientId);
            if (command != null) {
                // a create or update still waiting has nothing left to send
                queueDao.deleteCommandByKey(clientId);
            }
            queueDao.insertCommand(SyncEventType.CONTENT_DELETE, clientId, nextTimestamp());
        }
        startService();
    }

    /** Queues the command unless one is already waiting for the content. */
    private void queue(SyncEventType type, String clientId)
    {
        NetCmdsQueueDTO command = queueDao.findCommandByKey(clientId);
        if (command == null) {
            queueDao.insertCommand(type, clientId, nextTimestamp());
        } else if (command.getActive() != ByteFlag.TRUE) {
            command.setActive(ByteFlag.TRUE);
            queueDao.updateCommand(clientId, command);
        }
    }

    /** Deletes a camera file that was not kept; null is ignored. */
    public final void deleteTempFile(File file)
    {
        if (file != null && file.exists() && !file.delete()) {
            throw new IllegalStateException("cannot delete " + file);
        }
    }

    // ---- upload service ----

    private static long lastTimestamp;

    /** Queue timestamps are unique: the time in ms, moved on by one when taken twice. */
    private static synchronized long nextTimestamp()
    {
        long now = System.currentTimeMillis();
        lastTimestamp = now > lastTimestamp ? now : lastTimestamp + 1;
        return lastTimestamp;
    }

    private static void startService()
    {
        Context context = KeepSessionManager.getApplication();
        context.startService(new Intent(context, KeepNetworkService.class));
    }

    /** Starts the uploader again if commands are waiting (the app came to the foreground). */
    public static void resume()
    {
        NetCmdQueueDao queue = ServiceLocator.getInstance().get(NetCmdQueueDao.class);
        if (queue.countPendingCommands() > 0) {
            startService();
        }
    }

    public static void resumeUploads()
    {
        resume();
    }

    /** Stops uploading and forgets every listener (signing out). */
    public static void clear()
    {
        Context context = KeepSessionManager.getApplication();
        context.stopService(new Intent(context, KeepNetworkService.class));
        contentListeners.clear();
        uploadListeners.clear();
        syncListeners.clear();
    }

    // ---- notifications, on the main thread ----

    static void notifyContentCreated(final SyncEventType type, final KeepContentDTO content)
    {
        for (final KeepContentListener listener : contentListeners) {
            mainHandler.post(new Runnable()
            {
                public void run()
                {
                    listener.onContentCreated(type, content);
                }
            });
        }
    }

    public static void notifyContentChanged(final KeepContentDTO content)
    {
        for (final KeepContentListener listener : contentListeners) {
            mainHandler.post(new Runnable()
            {
                public void run()
                {
                    listener.onContentChanged(content);
                }
            });
        }
    }

    public static void notifyContentError(final SyncEventType type, final KeepContentDTO content, final Exception error)
    {
        for (final KeepContentListener listener : contentListeners) {
            mainHandler.post(new Runnable()
            {
                public void run()
                {
                    listener.onContentError(type, content, error);
                }
            });
        }
    }

    public static void notifyUploadProgress(final SyncEventType type, final KeepContentDTO content, final long sent, final long total)
    {
        for (final KeepUploadListener listener : uploadListeners) {
            mainHandler.post(new Runnable()
            {
                public void run()
                {
                    listener.onUploadProgress(type, content, sent, total);
                }
            });
        }
    }

    public static void notifyUploadCancelled(final SyncEventType type, final KeepContentDTO content, final Exception reason)
    {
        for (final KeepUploadListener listener : uploadListeners) {
            mainHandler.post(new Runnable()
            {
                public void run()
                {
                    listener.onUploadCancelled(type, content, reason);
                }
            });
        }
    }

    public static void notifyContentsReloaded()
    {
        for (final KeepSyncListener listener : syncListeners) {
            mainHandler.post(new Runnable()
            {
                public void run()
                {
                    listener.onContentsReloaded();
                }
            });
        }
    }
}
