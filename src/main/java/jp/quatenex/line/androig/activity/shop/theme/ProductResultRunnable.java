/*
 * Applies a reloaded product detail on the UI thread. When the result is for the same product, it
 * clears the saved version, empties the row, drops the cached detail and refreshes the host list.
 * When there is an error, it shows an error dialog.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.ProductDetailCache;
import unnamed.ProductDetailWrapper;

final class ProductResultRunnable implements Runnable {
    final ProductResultCallback callback;
    final Throwable error;
    final ProductDetailWrapper product;
    
    ProductResultRunnable(ProductResultCallback productresultcallback, Throwable throwable, ProductDetailWrapper productdetailwrapper) {
        callback = productresultcallback;
        error = throwable;
        product = productdetailwrapper;
    }

    @Override
    public final void run() {
        if(error == null) {
            // A null product, or one whose id differs from the requested id, changes nothing, so
            // the row is never reset for another product's answer.
            if(product != null && callback.productId.equals(product.getProductId())) {
				ThemeManager.getInstance().clearVersion(callback.productId);
                callback.listener.holder.removeAllViews();
                ProductDetailCache.getInstance().remove(callback.productId);
                callback.listener.holder.host.refreshList();
            }
        } else {
        	ErrorDialogs.showError(callback.listener.holder.getContext(), error, null);
        }
	}
}
