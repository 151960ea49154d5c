/*
 * Process-wide holder of the upload list and of the single UploadWorker thread that drains it. The
 * manager and each successive worker share one BlockingQueue: addItem feeds both the list and the
 * queue, startUpload refills the queue from the whole list, and stopUpload interrupts the worker
 * and empties the queue. The listener and its delivery mode are kept here and passed to every new
 * worker, so they survive worker replacement. Methods touching the list or worker are synchronized
 * on the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import jp.quatenex.linecafe.android.api.model.post.MediaModel;
import jp.quatenex.linecafe.android.api.model.post.upload.UploadItemModel;
import jp.quatenex.linecafe.android.api.model.post.upload.UploadListModel;

public final class MediaUploadManager {

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully built instance.
     */
    private static volatile MediaUploadManager instance = null;
    private UploadWorker uploader;
    private BlockingQueue<UploadItemModel> queue;
    private UploadListModel uploadList;

    private UploadListener2 listener;
    
    /**
     * listenerの呼び出しにHandlerを使うかどうか
     * falseのときは通信のスレッド上で直接listenerの処理をさせる
     */
    private boolean useHandler = true;
    
    private MediaUploadManager() {
        queue = new LinkedBlockingQueue<UploadItemModel>();
        uploadList = new UploadListModel();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists.
     */
    public static MediaUploadManager getInstance() {
        if (instance == null) {
            synchronized (MediaUploadManager.class) {
                if (instance == null) {
                    instance = new MediaUploadManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * The static field is cleared before stopping, so a later getInstance builds a fresh manager;
     * failures while stopping are discarded.
     */
    public static void destroyInstance() {
        synchronized (MediaUploadManager.class) {
            if (instance != null) {
                MediaUploadManager target = instance;
                instance = null;
                try {
                    target.stopUpload();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Counts items the worker has marked completed; three items with one uploaded gives 1.
     */
    public final synchronized int getCompletedCount() {
        UploadListModel uploadList = this.uploadList;
        List<UploadItemModel> completedItems = new ArrayList<>();
        for (UploadItemModel item : uploadList.items) {
            if (item.completed) {
                completedItems.add(item);
            }
        }
        return completedItems.size();
    }

    public final synchronized UploadItemModel getCurrentItem() {
        return uploader != null ? uploader.getCurrentItem() : null;
    }

    public final synchronized int getItemCount() {
        return uploadList.items.size();
    }

    public final synchronized UploadListModel getUploadList() {
        return this.uploadList;
    }
    
    public final synchronized ArrayList<MediaModel> getMediaList() {
        return uploadList.getMediaList();
    }

    /**
     * Stops any running worker before swapping the list. The new worker is created but not
     * started, and startUpload replaces it because it is not alive.
     */
    public final synchronized void setUploadList(UploadListModel uploadList) {
        stopUpload();
        this.uploadList = uploadList;
        uploader = new UploadWorker(queue);
        uploader.setListener(listener, useHandler);
    }

    public final synchronized boolean isListEmpty() {
        return uploadList.isEmpty();
    }

    /**
     * The queue is unbounded, so put does not wait. An interrupt while queuing leaves the item
     * only in the list; startUpload would queue it again.
     */
    public final synchronized void addItem(UploadItemModel item) {
        try {
            uploadList.items.add(item);
            queue.put(item);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Removal depends on the item's state: a finished item only leaves the list, the item being
     * uploaded is skipped through the worker, and a waiting item is taken off the queue.
     */
    public final synchronized void removeItem(UploadItemModel item) {
        this.uploadList.items.remove(item);

        if (item.completed) {
            LogTags.uploadLogger.info("[MediaUploader] remove : item is completed uploading");

        } else if (uploader != null && item.equals(uploader.getCurrentItem())) {
            LogTags.uploadLogger.info("[MediaUploader] remove : item is now uploading");

            skipCurrentItem();
        } else {
            LogTags.uploadLogger.info("[MediaUploader] remove : item is waiting");
             
            queue.remove(item);
        }
    }
    
    /**
     * Defaults to delivering callbacks through the worker's Handler.
     */
    public final void setListener(UploadListener2 listener) {
        setListener(listener, true);
    }

    public final synchronized void setListener(UploadListener2 listener, boolean useHandler) {
        this.listener = listener;
        this.useHandler = useHandler;
        if (uploader != null) {
            uploader.setListener(listener, useHandler);
        }
    }

    public final synchronized void startUpload() {
        // A live worker keeps its queue untouched. Otherwise the queue is rebuilt from the full
        // list, completed items included, and the worker skips those.
        if (uploader != null && uploader.isAlive()) {
            // already started
            return;
        }
        queue.clear();
        queue.addAll(uploadList.items);
        uploader = new UploadWorker(queue);
        uploader.setListener(listener, useHandler);
        uploader.start();
    }

    /**
     * Interrupting marks a list-wide cancel in the worker. The queue is then cleared, so unsent
     * items remain only in the list.
     */
    public final synchronized void stopUpload() {
        if (uploader != null) {
            uploader.interrupt();
            uploader = null;
        }
        queue.clear();
    }

    private synchronized void skipCurrentItem() {
        if (uploader != null) {
            uploader.skipItem();
        }
    }
}
