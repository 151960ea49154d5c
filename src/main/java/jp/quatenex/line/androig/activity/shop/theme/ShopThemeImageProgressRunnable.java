/*
 * Carries one progress sample to the UI thread and passes the percentage and both byte counts, in
 * the order received, to the page's progressView.
 */
package jp.quatenex.line.androig.activity.shop.theme;

final class ShopThemeImageProgressRunnable implements Runnable {
    final float progress;
    final ShopThemeImageProgressListener listener;
    final long loaded;
    final long total;

    ShopThemeImageProgressRunnable(ShopThemeImageProgressListener listener, float progress, long loaded, long total) {
        this.listener = listener;
        this.progress = progress;
        this.loaded = loaded;
        this.total = total;
    }

    @Override
    public final void run() {
        this.listener.page.progressView.setProgress(this.progress, this.loaded, this.total);
    }
}
