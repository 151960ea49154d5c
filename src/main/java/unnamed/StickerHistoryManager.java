/*
 * Single entry point for sticker, kaomoji and sticon history work. Each public method builds a
 * HistoryRequest and hands it to a TaskCache that runs it on the default thread pool executor with
 * HistoryRequestProcessor.INSTANCE_UNUSED. Most methods return a future, while getCount uses the
 * cache's fetch and reads the count directly. HistoryRequest's equals and hashCode make requests
 * with equal fields the same key.
 */
package unnamed;

import java.util.concurrent.Executor;

import jp.quatenex.line.androig.model.SticonId;
import jp.quatenex.line.androig.util.ThreadPools;

public final class StickerHistoryManager {

    private static final StickerHistoryManager instance = new StickerHistoryManager();
    private final Executor executor = ThreadPools.getDefaultExecutor();
    private final TaskCache<HistoryRequest, HistoryResult> cache;

    private StickerHistoryManager() {
        cache = new TaskCache<HistoryRequest, HistoryResult>(
                executor,
                HistoryRequestProcessor.INSTANCE_UNUSED);
    }

    public static final StickerHistoryManager getInstance() {
        return instance;
    }

    public final ListenableProgressFuture<HistoryRequest, HistoryResult> getStickerHistory(long stickerId) {
        // Submits an ADD operation with only the sticker ID set. The kaomoji and sticon methods
        // below do the same with text or a sticon package.
        HistoryRequest request = new HistoryRequest(HistoryType.STICKER, HistoryOperation.ADD);
        request.stickerId = stickerId;
        return cache.submit(request);
    }

    public final ListenableProgressFuture<HistoryRequest, HistoryResult> getKaomojiHistory(String text) {
        HistoryRequest request = new HistoryRequest(HistoryType.KAOMOJI, HistoryOperation.ADD);
        request.text = text;
        return cache.submit(request);
    }

    public final ListenableProgressFuture<HistoryRequest, HistoryResult> getSticonHistory(int packageId, int stickerId) {
        HistoryRequest request = new HistoryRequest(HistoryType.STICON, HistoryOperation.ADD);
        request.sticonPackage = new SticonId(packageId, stickerId);
        return cache.submit(request);
    }

    public final ListenableProgressFuture<HistoryRequest, HistoryResult> deleteSticonHistoryByPackageId(int packageId) {
        HistoryRequest request = new HistoryRequest(HistoryType.STICON, HistoryOperation.DELETE_STICON_HISTORY_BY_PACKAGE_ID);
        // The sticker part is fixed at -1, so these delete requests differ only by package ID.
        request.sticonPackage = new SticonId(packageId, -1);
        return cache.submit(request);
    }

    public final ListenableProgressFuture<HistoryRequest, HistoryResult> getHistories(HistoryType type) {
        HistoryRequest request = new HistoryRequest(type, HistoryOperation.GET_HISTORIES);
        return cache.submit(request);
    }

    public final ListenableProgressFuture<HistoryRequest, HistoryResult> requestCount(HistoryType type) {
        HistoryRequest request = new HistoryRequest(type, HistoryOperation.GET_COUNT);
        return cache.submit(request);
    }

    public final int getCount(HistoryType type) {
        HistoryRequest request = new HistoryRequest(type, HistoryOperation.GET_COUNT);
        HistoryResult result = cache.fetch(request);
        // A null result from fetch gives 0.
        return (result != null) ? result.count : 0;
    }
}
