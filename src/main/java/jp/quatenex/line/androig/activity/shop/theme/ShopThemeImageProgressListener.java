/*
 * Download progress hook for an image page: it turns bytes read and content length into a
 * percentage and posts it to the UI thread.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import unnamed.DownloadOptions;
import unnamed.ProgressInfo;

final class ShopThemeImageProgressListener implements DownloadOptions {
    final ShopThemeImagePage page;

    ShopThemeImageProgressListener(ShopThemeImagePage page) {
        this.page = page;
    }

    @Override
    public final void onProgress(ProgressInfo status) {
        long total = status.getReadBytes();
        long loaded = status.getContentLength();
        // For example, 2048 bytes read of 8192 gives 25.0. A content length of 0 makes the float
        // division give Infinity, or NaN when nothing was read.
        float progress = ((float) total / loaded) * 100.0f;
        this.page.activity.runOnUiThread(new ShopThemeImageProgressRunnable(this, progress, loaded, total));
    }

    @Override
    public final int getBufferSize() {
        return 8192;
    }
}
