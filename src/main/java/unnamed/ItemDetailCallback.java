/*
 * Finishes a single-item request by removing the pending listeners for the ItemKey under the
 * manager's map lock. A successful ProductDetail is wrapped once with
 * ProductDetailWrapper.fromProductDetail, and that wrapper or the error goes to each non-null
 * listener outside the lock.
 */
package unnamed;

import java.util.List;

final class ItemDetailCallback implements Callback2<ProductDetail>
{
    final GiftManager manager;

    private final ItemKey key;

    public ItemDetailCallback(GiftManager manager, ItemKey key)
    {
        this.manager = manager;
        this.key  = key;
    }

    @Override
    public final void onSuccess(ProductDetail item)
    {
        handleResult(item, null);
    }

    @Override
    public final void onError(Throwable e)
    {
        handleResult(null, e);
    }

    private void handleResult(ProductDetail item, Throwable e)
    {
        List<GiftListener<?>> helpers;
        
        synchronized(manager.listeners)
        {
            helpers = manager.listeners.remove(key);
        }

        // helpers is null when no list was pending for the key, and then no listener is called.
        if (helpers != null)
        {
            ProductDetailWrapper wrapper = null;

            if (item != null)
            {
                wrapper = ProductDetailWrapper.fromProductDetail(item);
            }

            for (GiftListener<?> l : helpers)
            {
                GiftListener<ProductDetailWrapper> h = (GiftListener<ProductDetailWrapper>)l;
                
                if (h != null)
                {
                    h.onResult(key, wrapper, e);
                }
            }
        }
    }
}
