/*
 * Fetches one product on a background thread and hands it, or null on failure, to a
 * ProductCallback as a PRODUCT result on the main thread.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.os.AsyncTask;

import unnamed.ListingType;
import unnamed.ProductInfo;
import unnamed.ServiceException;
import unnamed.StickerDownloader;
import unnamed.TException;

final class ProductFetchTask extends AsyncTask<Void, Void, ProductInfo> {

	private final long productId;
	private ProductCallback callback;

	public ProductFetchTask(long productId, ProductCallback callback) {
		this.productId = productId;
		this.callback = callback;
		// callback must be non-null here; the id it stores becomes the cache key in
		// ProductCallback.
		this.callback.setProductId(productId);
	}
	@Override
	protected ProductInfo doInBackground(Void... params) {
		return fetchProduct();
	}

	@Override
	protected void onPostExecute(ProductInfo result) {
		super.onPostExecute(result);
		// A cancelled task gives no result to its callback.
		if (isCancelled()) {
			callback = null;
			return;
		}
		if (callback != null) {
			callback.onResult(ListingType.PRODUCT,
					result);
		}
		// Cleared after delivery so the task no longer holds the callback.
		callback = null;
	}

	private ProductInfo fetchProduct() {
 		try {
			return StickerDownloader.getInstance().getProduct(this.productId);
		} catch (ServiceException e) {
			// On failure the error is stored on the callback and null is returned, which
			// ProductCallback turns into onError.
			callback.error = e;
			e.printStackTrace();
		} catch (TException e) {
			callback.error = e;
			e.printStackTrace();
		}
 		return null;
	}
}
