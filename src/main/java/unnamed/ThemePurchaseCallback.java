/*
 * Completes a shop item download: on success for a THEME item, it initializes ThemeLauncher and
 * applies the downloaded item before the base class notifies listeners.
 */
package unnamed;

final class ThemePurchaseCallback extends ResponseCallback2<Void>
{
    final GiftManager manager;

    public ThemePurchaseCallback(GiftManager manager, ShopItemKey key)
    {
        super(manager, key);
        this.manager = manager;
    }

    @Override
    protected final void onResult(Void response, Throwable e)
    {
        if (e == null)
        {
            ShopItemKey itemKey = (ShopItemKey)key;
            ProductDetailWrapper item = itemKey.key;
            
            switch (key.gfnKey)
            {
            case THEME:
                try
                {
                    ThemeLauncher.init();
                    ThemeLauncher.apply(item, 0L, null);
                }
                catch (Exception error)
                {
                    // A failure to apply reaches listeners as the error, even though the download
                    // itself succeeded.
                    e = error;
                }
                break;
            default:
                break;
            }
        }
        
        super.onResult(response, e);
    }
}
