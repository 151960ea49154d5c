/*
 * Posted to the UI thread after a successful detail lookup; it calls the download activity's
 * refresh.
 */
package jp.quatenex.line.androig.activity.shop.theme;

final class ShopThemeDownloadRefreshRunnable implements Runnable {
    final ShopThemeDownloadCallback callback;

    ShopThemeDownloadRefreshRunnable(ShopThemeDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.activity.refresh();
    }
}
