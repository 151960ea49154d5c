/*
 * Loads product pages for ProductLoadKey requests through the shared StickerDownloader and keeps
 * recent pages in a small cache keyed by the key's hash code. A loaded page goes to the key's
 * listener through a ShopListCallback built for that page index. A failure goes to the listener's
 * showError.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.AsyncLoader;
import unnamed.ListingType;
import unnamed.LoadRequest;
import unnamed.LruCache2;
import unnamed.ProductInfo2;
import unnamed.StickerDownloader;

final class ProductLoader extends AsyncLoader
{
    private final LruCache2<Integer,ProductInfo2> resultCache = new LruCache2<Integer,ProductInfo2>(30);

    @Override
    protected final Object loadValue(LoadRequest key)
    {
        ProductLoadKey pk = (ProductLoadKey)key;
        
        // On a miss the page is downloaded and put under the same hash code.
        ProductInfo2 results = resultCache.get(pk.hashCode());
        if (results == null) {
        	results = StickerDownloader.getInstance().getProductPage(pk.index, pk.name);
        	resultCache.put(pk.hashCode(), results);
        }
        return results;
    }

    @Override
    protected final void onLoaded(Object key, Object value)
    {
        ProductLoadKey pk = (ProductLoadKey)key;
        ProductInfo2 result = (ProductInfo2)value;
        // The delegate is replaced before onResult, with the page index as the base sequence and a
        // null list type.
        pk.listener.setDelegate(new ShopListCallback(pk.index, null));
        pk.listener.onResult(ListingType.PRODUCT, result);
    }
    
    @Override
    protected final void onLoadFailed(Object key, Throwable thr)
    {
    	ProductLoadKey pk = (ProductLoadKey)key;
        // Throwables that are not Exceptions are wrapped, so showError always gets an Exception.
        Exception ex = thr instanceof Exception ? (Exception)thr : new Exception(thr);
        pk.listener.showError(ListingType.PRODUCT, ex);
    }

    /**
     * Empties the page cache and then calls reset on the loader.
     */
    public final void clearCache() {
        resultCache.clear();
        reset();
    }

}
