/*
 * Coordinates background sticker package downloads, keeping at most one TransferTask2 per package
 * id in pendingLoads; each method guards that map by synchronizing on it. loadStickers either
 * reuses a live task by adding the caller's callback, or creates a new task wired to the shared
 * ProgressRelay. All new tasks go as one batch to a TransferBatchRunner run through ThreadPools.
 * Lookup methods fetch a task under the lock and then act on it outside the lock. Storage and
 * network error flags set from within the package are reported through a single toast that resets
 * both flags.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.shop.sticker.ShopSticker;
import jp.quatenex.line.androig.model.TimeRange;
import jp.quatenex.line.androig.util.ThreadPools;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class StickerDownloadManager {

    /**
     * Created eagerly with the private constructor, so getInstance never returns null.
     */
    private static final StickerDownloadManager instance = new StickerDownloadManager();

    public static StickerDownloadManager getInstance() {
        return instance;
    }

    /**
     * 지정된 패키지를 내려받기한다. (비동기 작업입니다.)
     *
     * @param sticker 패키지 정보.
     * @param callback 콜백
     */
    public final void loadSticker(final ShopSticker sticker, final TransferListener callback) {
        // A null sticker returns before anything happens, so the callback is not registered.
        if (sticker == null) {
            return;
        }
        final List<ShopSticker> stickers = new ArrayList<ShopSticker>();
        stickers.add(sticker);

        loadStickers(stickers, callback);
    }

    /**
     * 패키지 목록으로부터 내려받기 작업을 수행하며, pending 목록에 추가한다. (비동기 작업입니다.)
     *
     * @param stickers 패키지 정보 목록.
     * @param callback 콜백
     */
    public final void loadStickers(final List<ShopSticker> stickers, final TransferListener callback) {
        if (stickers == null || stickers.size() == 0) {
            return;
        }

        synchronized (pendingLoads) {
            List<TransferTask2> needDownload = new ArrayList<TransferTask2>();
            long packageId;
            TransferTask2 loader;
            for (ShopSticker sticker : stickers) {
                if (sticker == null) {
                    continue;
                }

                packageId = sticker.getId();
                final String author = sticker.getAuthor();
                // The task is built with the author, the package id and getExpiresAt as its
                // version argument.
                final long version = sticker.getExpiresAt();
                boolean isCreated = false;
                loader = pendingLoads.get(packageId);
                if (loader != null) { //이미 해당 패키지 다운로드를 위해 로더가 생성되어 있음.
                    // A task untouched for 5 * 60 * 1000 = 300000 ms is stale: with lastUpdateTime
                    // 1000000 it is replaced once the clock passes 1300000. The stale task is
                    // completed and dropped, and a new one takes its place, so the callback joins
                    // only the new task.
                    if (loader.lastUpdateTime + (5 * 60 * 1000) < System.currentTimeMillis()) {
                        loader.notifyComplete();
                        pendingLoads.remove(packageId);
                    } else {
                        // A live task just gains the callback and no second download starts. The
                        // same id appearing twice in one list lands here on its second occurrence.
                        loader.addListener(callback);
                        isCreated = true;
                    }
                }
                if (!isCreated) {
                    loader = new TransferTask2(author, packageId, version);
                    // Every new task carries the shared ProgressRelay besides the caller's
                    // callback.
                    loader.addListener(defaultCallback);
                    loader.addListener(callback);
                    pendingLoads.put(packageId, loader);
                    needDownload.add(loader);
                }
            }
            if (needDownload.size() > 0) {
                // The batch is started while the lock is held and gets the listener set at this
                // moment, which is null if setListener was never called.
                ThreadPools.execute(new TransferBatchRunner(executor, needDownload, listener));
            }
        }
    }

    public final void setListener(final BatchListener l) {
        this.listener = l;
    }

    /**
     * 해당 패키지 내려받기를 취소한다.
     */
    public final boolean cancel(final long packageId) {
        boolean result = false;
        TransferTask2 loader = null;
        synchronized (pendingLoads) {
            loader = pendingLoads.get(packageId);
        }

        if (loader != null) {
            // The entry stays in pendingLoads; finished makes isPending report false for it.
            loader.finished = true;
            loader.notifyComplete();
            result = true;
        }
        return result;
    }

    public final void cancelAll() {
        final Collection<TransferTask2> loaders;
        synchronized (pendingLoads) {
            // Tasks are copied under the lock and notified after it is released.
            loaders = new ArrayList<TransferTask2>(pendingLoads.values());
        }

        for (TransferTask2 loader : loaders) {
            loader.finished = true;
            loader.notifyComplete();
        }
    }

    /**
     * Returns false when no task exists for the package; the callback is not kept for a later
     * task.
     */
    public final boolean addCallback(final long packageId, final TransferListener callback) {
        boolean result = false;
        TransferTask2 loader = null;
        synchronized (pendingLoads) {
            loader = pendingLoads.get(packageId);
        }
        if (loader != null) {
            loader.addListener(callback);
            result = true;
        }
        return result;
    }

    public final void removeCallback(final long packageId, final TransferListener callback) {
        TransferTask2 loader = null;
        synchronized (pendingLoads) {
            loader = pendingLoads.get(packageId);
        }
        if (loader != null) {
            loader.removeListener(callback);
        }
    }

    public final void removeCallbackFromAll(final TransferListener callback) {
        Collection<TransferTask2> collection = null;
        List<TransferTask2> loaders = null;
        synchronized (pendingLoads) {
            collection = pendingLoads.values();
            if (collection.size() > 0) {
                loaders = new ArrayList<TransferTask2>(collection);
            }
        }

        if (loaders != null) {
            for(TransferTask2 loader : loaders) {
                if (loader != null) {
                    loader.removeListener(callback);
                }
            }
        }
    }

    public final boolean isPending(final long packageId) {
        synchronized (pendingLoads) {
            final TransferTask2 loader = pendingLoads.get(packageId);
            // A task still in the map but flagged finished counts as not pending.
            return loader != null && !loader.finished;
        }
    }

    public final int getProgress(final long packageId) {
        TransferTask2 loader = null;
        synchronized (pendingLoads) {
            loader = pendingLoads.get(packageId);
        }

        if (loader != null) {
            // Reports the task's attempts field, or 0 when the package has no task.
            return loader.attempts;
        } else {
            return 0;
        }
    }

    public final TimeRange getData(final long packageId) {
        TransferTask2 loader = null;
        synchronized (pendingLoads) {
            loader = pendingLoads.get(packageId);
        }

        if (loader != null) {
            return loader.progressTracker;
        }
        return null;
    }

    public final int size() {
        synchronized (pendingLoads) {
            return pendingLoads.size();
        }
    }

    /**
     * Raises storageFull whatever the argument. A toast appears at once only when the argument is
     * false; otherwise the flag waits for notifyIfError or another call.
     */
    final void setStorageFull(final boolean isStorageFull) {
        this.storageFull = true;
        if (!isStorageFull) {
            showErrorMessage();
        }
    }

    final void setNetworkDown(final boolean down) {
        this.networkDown = true;
        if (!down) {
            showErrorMessage();
        }
    }

    /**
     * Only a false argument with a raised flag shows the toast, which also clears both flags.
     */
    final void notifyIfError(final boolean hasError) {
        if (!hasError) {
            if (networkDown || storageFull) {
                showErrorMessage();
            }
        }
    }

    private void showErrorMessage() {
        // Picks one of three messages: both flags raised, network only, or otherwise.
        if (networkDown) {
            if (storageFull) {
                ErrorToaster.getInstance().showToastForMessage(
                        ApplicationHolder.getApplication().getString(2131169213));
            } else {
                ErrorToaster.getInstance().showToastForMessage(
                        ApplicationHolder.getApplication().getString(2131169188));
            }
        } else {
            ErrorToaster.getInstance().showToastForMessage(
                    ApplicationHolder.getApplication().getString(2131169146));
        }

        // Both flags are cleared after any toast, so the next error starts fresh.
        storageFull = false;
        networkDown = false;
    }

    private StickerDownloadManager() {
        // The executor is fetched once and reused for every batch.
        this.executor = ThreadPools.getExecutor();
        this.pendingLoads = new HashMap<Long, TransferTask2>();
        this.defaultCallback = new ProgressRelay(this);
    }

    private boolean storageFull;
    private boolean networkDown;
    BatchListener listener;
    private final Executor executor;
    final Map<Long, TransferTask2> pendingLoads;
    private final TransferListener defaultCallback;
}
