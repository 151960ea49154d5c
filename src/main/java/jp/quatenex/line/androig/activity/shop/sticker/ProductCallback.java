/*
 * Receives a single product result, wraps it as a ShopSticker, caches it in StickerDataCache under
 * the id from setProductId and passes it to onProduct. Results of any other listing type are
 * ignored.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.ListingType;
import unnamed.ProductInfo;
import unnamed.ResultListener;

public abstract class ProductCallback implements ResultListener {
    Exception error = null;
    /**
     * Stays 0 until setProductId runs; ProductFetchTask sets it in its constructor.
     */
    private long productId;

    public final void setProductId(long id)
    {
        productId = id;
    }

    @Override
    public final void onResult(ListingType type, Object result) {

        if (type.equals(ListingType.PRODUCT)) {
            ProductInfo pi = (ProductInfo) result;
            if (pi != null) {
                ShopSticker product = new ShopSticker(pi);
                StickerDataCache.getInstance().productMap.put(productId, product);
                onProduct(product);
            } else {
                onError(error);
            }
        }
    }

    @Override
    public final void onError(ListingType type, Exception e)
    {
        if (type.equals(ListingType.PRODUCT)) {
            onError(e);
        }
    }

    public abstract void onError(Exception e);

    public abstract void onProduct(ShopSticker product);

}
