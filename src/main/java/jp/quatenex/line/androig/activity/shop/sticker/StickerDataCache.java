/*
 * Holds fetched products and banner pack infos for the whole process, plus the single product
 * fetch currently running. requestProduct serves a cached product when allowed. Otherwise it
 * starts a ProductFetchTask, whose ProductCallback writes the result back into productMap.
 * productMap and bannerMap are plain HashMaps that ProductCallback and BannerFetchTask also write
 * to.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.HashMap;

import jp.quatenex.line.androig.util.ThreadPools;
import unnamed.StickerEventType;
import unnamed.StickerPackInfo;

public class StickerDataCache {
    public static volatile StickerDataCache instance = null;

    /**
     * Double-checked creation; the volatile field lets the unlocked check see a fully built
     * instance.
     */
    public static StickerDataCache getInstance() {
        if (instance == null) {
            synchronized (StickerDataCache.class) {
                if (instance == null) {
                    instance = new StickerDataCache();
                }
            }
        }
        return instance;
    }

    HashMap<Long, ShopSticker> productMap = new HashMap<Long, ShopSticker>();
    HashMap<Long, StickerPackInfo> bannerMap = new HashMap<Long, StickerPackInfo>();
    private ProductFetchTask currentTask;

    public final void requestProduct(long stickerId, final ProductCallback callback) {
        // Any earlier fetch is cancelled first, even when the cached product is then served.
        cancelTask();
        ShopSticker product = productMap.get(stickerId);
        // A cached product is served only if it is not a MISSION_ANY event product or is already
        // purchased, so an unpurchased MISSION_ANY product is fetched again on each request.
        boolean pass = (product != null?(product.getEventType() != StickerEventType.MISSION_ANY || product.isPurchased()):false);
        if (product != null && pass && callback != null) {
            callback.onProduct(productMap.get(stickerId));
        } else {
            synchronized (this) {
                currentTask = new ProductFetchTask(stickerId, callback);
                currentTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
            }
        }
    }

    private synchronized void cancelTask() {
        if (currentTask != null) {
            if (!currentTask.isCancelled()) {
                currentTask.cancel(true);
            }
            currentTask = null;
        }
    }

    /** Cancels the running fetch, if any; its callback is not called. */
    public final void cancelRequest() {
        cancelTask();
    }

    public final void removeProduct(long stickerId) {
        if (productMap.containsKey(stickerId)) {
            productMap.remove(stickerId);
        }
    }

    public final void putProduct(ShopSticker product, CacheWriteMode saveMode) {
        long stkId = product.getId();
        if (productMap.containsKey(stkId)) {
            // IGNORE keeps the existing entry, while OVERWRITE and COMPARE both replace it. A
            // product with a new id is stored in every mode.
            switch (saveMode) {
            case OVERWRITE:
            case COMPARE:
                break;
            default:
                return;
            }
        }
        productMap.put(stkId, product);

    }

    public final void clearAll() {
        productMap.clear();
        bannerMap.clear();
        // Cancelling the running fetch keeps its result from refilling productMap right after the
        // clear.
        cancelTask();
    }

}
