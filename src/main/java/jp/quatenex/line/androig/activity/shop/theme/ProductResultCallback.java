/*
 * Receives the reloaded product detail and moves its handling onto the UI thread of the row's
 * activity.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.app.Activity;

import unnamed.ProductDetailCallback;
import unnamed.ProductDetailWrapper;

final class ProductResultCallback implements ProductDetailCallback {
    final ProductReloadClickListener listener;
    final String productId;
    
    ProductResultCallback(ProductReloadClickListener productreloadclicklistener, String s) {
        listener = productreloadclicklistener;
        productId = s;
    }

    /**
     * The holder's context must be an Activity or the cast throws. The result must be a
     * ProductDetailWrapper or null.
     */
    @Override
    public final void onResult(final Object result, final Throwable error) {
		((Activity)listener.holder.getContext()).runOnUiThread(new ProductResultRunnable(this, error, (ProductDetailWrapper) result));
	}
}
