/*
 * Process-wide cache of ProductDetailWrapper objects keyed by product id, backed by a
 * ConcurrentHashMap. The single instance is created lazily by double-checked locking on the
 * volatile field. load answers from the cache or hands the request to GiftManager. Wrappers built
 * by ProductDetailWrapper.fromCursor leave promotion info null, so load drops them and reloads
 * them.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ProductDetailCache {

	public static volatile ProductDetailCache instance;
	/**
	 * The volatile field makes an instance built inside the lock visible to callers that skip the
	 * lock.
	 */
	public static ProductDetailCache getInstance() {
		if (instance == null) {
			synchronized (ProductDetailCache.class) {
				if (instance == null) {
					instance = new ProductDetailCache();
				}
			}
		}
		return instance;
	}

	ConcurrentHashMap<String, ProductDetailWrapper> productMap = new ConcurrentHashMap<String, ProductDetailWrapper>();
	
	protected ProductDetailCache() {
	}

	/**
	 * With b true an entry with the same id is overwritten; with b false an existing entry is
	 * kept. A null wrapper is ignored.
	 */
	public final void put(final ProductDetailWrapper productDetailWrapper,
			final boolean b) {
		if (productDetailWrapper != null) {
			if (b) {
				this.productMap.put(productDetailWrapper.getProductId(),
						productDetailWrapper);
			} else {
				this.productMap.putIfAbsent(productDetailWrapper.getProductId(),
						productDetailWrapper);
			}
		}
	}

	public final ProductDetailWrapper get(final String productId) {
		return this.productMap.get(productId);
	}

	public final void load(
			final ItemKey productRequest,
			final GiftListener<ProductDetailWrapper> productLoadCallback) {
		// A hit is answered synchronously, with null as the third argument. A miss is handed to
		// GiftManager with the same callback, which may be null.
		ProductDetailWrapper value = this.productMap.get(productRequest.id);
		// entries without promotion info are dropped and loaded again
		if (value != null && !value.hasPromotionInfo()) {
			this.remove(productRequest.id);
			value = null;
		}
		if (value != null) {
			if (productLoadCallback != null) {
				productLoadCallback.onResult(productRequest, value, null);
			}
		} else {
			GiftManager.getInstance()
					.loadItem(productRequest, productLoadCallback);
		}
	}

	public final void remove(final String key) {
		this.productMap.remove(key);
	}

	public final void clear() {
		this.productMap.clear();
	}
}
