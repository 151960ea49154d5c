/*
 * Runs on the row's postView after a theme download ends. It refreshes the host list, hides the
 * row's dialog, and redraws the row if the product is still downloading.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import unnamed.ThemeLauncher;

final class DownloadCompleteRunnable implements Runnable {
    final DownloadProgressListener listener;
    
    DownloadCompleteRunnable(DownloadProgressListener downloadprogresslistener) {
        listener = downloadprogresslistener;
    }

    @Override
    public final void run() {
        listener.holder.host.refreshList();
        // The dialog may be null or already hidden, so hide is called only when it is present and
        // showing.
        if(listener.holder.dialog != null && listener.holder.dialog.isShowing()) {
            listener.holder.dialog.hide();
        }
        if(ThemeLauncher.getInstance().isDownloading(listener.holder.product.getProductId())) {
            listener.holder.refreshState();
        }
    }
}
