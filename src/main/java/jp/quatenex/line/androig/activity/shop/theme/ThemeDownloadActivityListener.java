/*
 * Moves download callbacks for the download activity onto its UI thread. Every completion is
 * wrapped in a ThemeDownloadResultRunnable and every progress event in a
 * ThemeDownloadProgressRunnable, with no filtering at this step.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import unnamed.ThemeDownloadKey;
import unnamed.ProductDetailWrapper;
import unnamed.ThemeDownloadListener;

final class ThemeDownloadActivityListener implements ThemeDownloadListener {
    
    final ShopThemeDownloadActivity activity;
    
    ThemeDownloadActivityListener(ShopThemeDownloadActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onComplete(final ThemeDownloadKey state, final ProductDetailWrapper theme, final Throwable error) {
        activity.runOnUiThread(new ThemeDownloadResultRunnable(this, error, state, theme));
    }

    @Override
    public void onProgress(final ThemeDownloadKey state, final float progress, final long speed) {
        // The speed value becomes the runnable's bytes argument.
        activity.runOnUiThread(new ThemeDownloadProgressRunnable(this, progress, speed));
    }
}
