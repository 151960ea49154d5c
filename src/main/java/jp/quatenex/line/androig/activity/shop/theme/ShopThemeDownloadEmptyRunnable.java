/*
 * Runnable posted after a failed detail lookup; run does nothing, and the callback is only held.
 */
package jp.quatenex.line.androig.activity.shop.theme;

final class ShopThemeDownloadEmptyRunnable implements Runnable {
    final ShopThemeDownloadCallback callback;

    ShopThemeDownloadEmptyRunnable(ShopThemeDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
    }
}
