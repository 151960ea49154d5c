package unnamed;

/**
 * Used by both loadPresent and sendPresent. A successful theme response applies the theme in
 * either case, unless it was a present to a friend.
 */
final class GiftPurchaseCallback extends ResponseCallback2<ThemeResponse>
{
    final GiftManager manager;

    private final PresentKey key;

    public GiftPurchaseCallback(GiftManager manager, PresentKey key)
    {
        super(manager, key);
        
        this.manager = manager;
        this.key  = key;
    }

    @Override
    protected final void onResult(ThemeResponse response, Throwable e)
    {
        // The theme is applied only when there is no error and the response is non-null. Other
        // types pass through unchanged.
        if (e == null && response != null)
        {
            ProductDetailWrapper item = key.item;
            
            switch (key.gfnKey)
            {
            case THEME:
                // A present (its key names the receiver) is the friend's theme: not applied here.
                if (key.templateKey != null)
                {
                    break;
                }
                try
                {
                    ThemeLauncher.init();
                    ThemeLauncher.apply(item, 0L, null);
                }
                catch (Exception error)
                {
                    // An apply failure is passed to listeners alongside the non-null response.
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
