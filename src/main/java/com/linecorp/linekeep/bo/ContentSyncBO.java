/*
 * Connects screen listeners to the content and upload events of KeepContentBO. Adding a listener
 * wraps it in an adapter, keeps the pair in a map and registers the adapter; removing it looks the
 * adapter up by the same listener and unregisters it. SyncAdapter turns creation, progress, errors
 * and cancellations into start, progress and failure calls, and DataAdapter turns creation and
 * change into markChanged and onContentDone.
 */
package com.linecorp.linekeep.bo;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.SyncEventType;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets screens follow content uploads with {@link ContentSyncListener} and
 * {@link ContentDataListener}: each listener is wrapped into a listener of {@link KeepContentBO},
 * which sends the events on the main thread.
 */
public class ContentSyncBO
{
    /**
     * Each listener maps to the one adapter registered for it. The adapters do not override
     * equals, so removal must hand KeepContentBO this same instance; a new wrapper would not
     * match.
     */
    private final Map<ContentSyncListener, SyncAdapter> syncAdapters = new HashMap<ContentSyncListener, SyncAdapter>();
    private final Map<ContentDataListener, DataAdapter> dataAdapters = new HashMap<ContentDataListener, DataAdapter>();

    private static KeepContentBO contentBo()
    {
        return ServiceLocator.getInstance().get(KeepContentBO.class);
    }

    public synchronized void addSyncListener(ContentSyncListener listener)
    {
        // A null listener, or a second add of one already present, is ignored, so no listener gets
        // two adapters and hears each event twice.
        if (listener == null || syncAdapters.containsKey(listener)) {
            return;
        }
        SyncAdapter adapter = new SyncAdapter(listener);
        syncAdapters.put(listener, adapter);
        contentBo().addContentListener(adapter);
        // The adapter is registered for both kinds, since upload progress and cancellation reach
        // only upload listeners.
        contentBo().addUploadListener(adapter);
    }

    public synchronized void removeSyncListener(ContentSyncListener listener)
    {
        // A null or unknown listener finds no adapter, so nothing is unregistered.
        SyncAdapter adapter = syncAdapters.remove(listener);
        if (adapter != null) {
            contentBo().removeContentListener(adapter);
            contentBo().removeUploadListener(adapter);
        }
    }

    public synchronized void addDataListener(ContentDataListener listener)
    {
        if (listener == null || dataAdapters.containsKey(listener)) {
            return;
        }
        DataAdapter adapter = new DataAdapter(listener);
        dataAdapters.put(listener, adapter);
        contentBo().addContentListener(adapter);
    }

    public synchronized void removeDataListener(ContentDataListener listener)
    {
        DataAdapter adapter = dataAdapters.remove(listener);
        if (adapter != null) {
            contentBo().removeContentListener(adapter);
        }
    }

    private static final class SyncAdapter implements KeepContentListener, KeepUploadListener
    {
        private final ContentSyncListener listener;

        SyncAdapter(ContentSyncListener listener)
        {
            this.listener = listener;
        }

        @Override
        public void onContentCreated(SyncEventType eventType, KeepContentDTO content)
        {
            listener.onContentStarted(eventType, content);
        }

        @Override
        public void onContentError(SyncEventType eventType, KeepContentDTO content, Exception error)
        {
            listener.onContentFailed(eventType, content, error);
        }

        @Override
        public void onUploadProgress(SyncEventType type, KeepContentDTO content, long sent, long total)
        {
            listener.onContentProgress(type, content, sent, total);
        }

        @Override
        public void onUploadCancelled(SyncEventType type, KeepContentDTO content, Exception reason)
        {
            // A cancelled upload reaches the screen as a failure, with the cancel reason as the
            // error.
            listener.onContentFailed(type, content, reason);
        }
    }

    private static final class DataAdapter implements KeepContentListener
    {
        private final ContentDataListener listener;

        DataAdapter(ContentDataListener listener)
        {
            this.listener = listener;
        }

        @Override
        public void onContentCreated(SyncEventType eventType, KeepContentDTO content)
        {
            // A new content only flags the shown list; onContentDone is called only for a changed
            // content.
            listener.markChanged();
        }

        @Override
        public void onContentChanged(KeepContentDTO content)
        {
            // The list is flagged stale before the changed content is handed on.
            listener.markChanged();
            listener.onContentDone(content);
        }
    }
}
