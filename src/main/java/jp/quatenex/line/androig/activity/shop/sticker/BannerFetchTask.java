/*
 * Downloads the product info text for one sticker and revision, parses it into a StickerPackInfo,
 * hands it to the optional callback and then stores it in the owning cache's bannerMap. As a
 * Runnable it runs on whatever thread the caller chooses.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.io.IOException;

import org.json.JSONException;

import unnamed.HttpDownloader;
import unnamed.StickerPackInfo;
import unnamed.StreamException;

final class BannerFetchTask implements Runnable {
    final StickerDataCache owner;

    final long stickerId;
    final BannerCallback callback;
    final long revision;

    BannerFetchTask(StickerDataCache dataCache, long stickerId, long md5, BannerCallback callback) {
        this.owner = dataCache;
        this.stickerId = stickerId;
        this.revision = md5;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Stays true unless a parsed result was delivered and stored.
        boolean failed = true;
        try {
            String jsonString = HttpDownloader.downloadProductInfo(this.stickerId, this.revision);
            // A null download or an IO error stores nothing and does not call
            // onBanner.
            if (jsonString == null) {
                failed = true;
            } else {
                StickerPackInfo sbi = StickerPackInfo.parse(jsonString);
                if (callback != null) {
                    // onBanner runs before the put below, so code inside the callback does not yet
                    // find this entry in bannerMap.
                    callback.onBanner(this.stickerId, sbi);
                }
                failed = false;
                this.owner.bannerMap.put(this.stickerId, sbi);
            }
        } catch (IOException e) {
        }
        if (failed && this.callback != null) {
            Long.valueOf(this.stickerId);
        }
    }
}
