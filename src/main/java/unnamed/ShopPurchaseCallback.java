/*
 * Completes a shop listing request. The pending listeners for the ProductKey are removed under the
 * manager's map lock, and the ProductList, unchanged, or the error goes to each non-null listener
 * outside the lock.
 */
package unnamed;

import java.util.List;

final class ShopPurchaseCallback implements Callback2<ProductList>
{
    final GiftManager manager;
    
    private final ProductKey key;

    public ShopPurchaseCallback(GiftManager manager, ProductKey key)
    {
        this.manager = manager;
        this.key  = key;
    }

    @Override
    public final void onSuccess(ProductList items)
    {
        handleResult(items, null);
    }

    @Override
    public final void onError(Throwable e)
    {
        handleResult(null, e);
    }

    private void handleResult(ProductList items, Throwable e)
    {
        List<GiftListener<?>> helpers;
        
        synchronized(manager.listeners)
        {
            helpers = manager.listeners.remove(key);
        }
        
        // A null list means the entry was already removed, so nothing is notified.
        if (helpers != null)
        {
            for (GiftListener<?> l : helpers)
            {
                GiftListener<ProductList> h = (GiftListener<ProductList>)l;
                
                if (h != null)
                {
                    h.onResult(key, items, e);
                }
            }
        }
    }
}
