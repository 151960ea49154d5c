/*
 * UI-thread step that applies a finished download to the download activity. An error shows an
 * error dialog whose click finishes the activity. Otherwise, with a non-null key, the theme is
 * cached, it replaces productDetail when the product IDs match, and the result, apply and finish
 * steps run once.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.ThemeDownloadKey;
import unnamed.ProductDetailCache;
import unnamed.ProductDetailWrapper;

final class ThemeDownloadResultRunnable implements Runnable {

    final ThemeDownloadActivityListener parent;
    final Throwable error;
    final ThemeDownloadKey state;
    final ProductDetailWrapper theme;

    ThemeDownloadResultRunnable(final ThemeDownloadActivityListener parent, final Throwable error, final ThemeDownloadKey state, final ProductDetailWrapper theme) {
        this.parent = parent;
        this.error = error;
        this.state = state;
        this.theme = theme;
    }

    @Override
    public final void run() {
        // An error wins over state; when both error and state are null, nothing happens.
        if (error != null) {
            ErrorDialogs.showError(parent.activity.context,
                    error,
                    new ActivityFinishOnDialogClick(parent.activity));
        } else if (state != null) {
            if (theme != null) {
                // キャッシュも更新
                ProductDetailCache.getInstance().put(theme, true);
                // productDetail is replaced only when it is set and matches, so data for another
                // product still updates the cache.
                if (parent.activity.productDetail != null && parent.activity.productDetail.getProductId().equals(theme.getProductId())) {
                    parent.activity.productDetail = theme;
                }
            }

            // downloadFinished lets showResult, applyTheme and finishDownload run only once, in
            // this order, even if completion is delivered again.
            if (parent.activity.downloadFinished.compareAndSet(false, true)) {
                parent.activity.showResult();
                parent.activity.applyTheme();
                parent.activity.finishDownload();
            }
        }
    }

}
