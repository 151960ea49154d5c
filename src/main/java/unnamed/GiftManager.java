/*
 * Runs the shop and gift requests as a process-wide singleton and merges callers that use equal
 * keys. Each load method adds its listener to the list kept for its key in listeners, creating the
 * list when none is pending, and sends an asynchronous request through
 * ServiceLocator.getUnifiedShop() with a callback bound to that key; most of them return without
 * sending when a list was already pending. The callback removes the key's list under the same lock
 * and calls every listener in it, so the next call with an equal key starts a fresh request. Keys
 * therefore need equals and hashCode that agree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import jp.quatenex.line.androig.util.DateUtil;

public final class GiftManager
{
    /**
     * Created eagerly; getInstance returns this one instance.
     */
    private static final GiftManager INSTANCE = new GiftManager();

    // Pending listeners per request key; only the first caller for a key issues the request.
    final Map<BaseKey, List<GiftListener<?>>> listeners;

    /**
     * Built on the first getCache call; volatile so the unlocked read in getCache sees a fully
     * constructed GiftCache.
     */
    private volatile GiftCache cache;

    private GiftManager()
    {
        // Collections.synchronizedMap locks on itself, so the synchronized(listeners) blocks here
        // and in the callbacks share that lock and make get-then-put and remove atomic.
        listeners = Collections.synchronizedMap(new HashMap<BaseKey, List<GiftListener<?>>>());
    }

    public static final GiftManager getInstance()
    {
        return INSTANCE;
    }

    public final void loadSticker(StickerKey key, GiftListener<ShowcaseV2> listener)
    {
        // Get and put run under one lock so two callers cannot each create a separate list for the
        // same key.
        synchronized(listeners)
        {
            List<GiftListener<?>> listeners = this.listeners.get(key);
            
            if (listeners != null)
            {
                listeners.add(listener);
            }
            else
            {
                listeners = new ArrayList<GiftListener<?>>();
                listeners.add(listener);
                
                this.listeners.put(key, listeners);
            }
        }
        
        // ResponseCallback2 later removes this key's list and passes the showcase response to each
        // listener unchanged.
        ServiceLocator.getUnifiedShop().invokeAsync(key.sticker, new ResponseCallback2(this, key));
    }

    public final void loadTheme(ThemeKey key, GiftListener<ThemeResponse> listener)
    {
        synchronized(listeners)
        {
            List<GiftListener<?>> listeners = this.listeners.get(key);
            
            if (listeners != null)
            {
                listeners.add(listener);
            }
            else
            {
                listeners = new ArrayList<GiftListener<?>>();
                listeners.add(listener);
                
                this.listeners.put(key, listeners);
            }
        }
        
        // The request object held by the ThemeKey is sent as it is, and the response reaches
        // listeners unchanged.
        ServiceLocator.getUnifiedShop().invokeAsyncRequest(key.themeInfo, new ResponseCallback2(this, key));
    }

    public final void loadItem(ItemKey key, GiftListener<ProductDetailWrapper> listener)
    {
        synchronized(listeners)
        {
            List<GiftListener<?>> listeners = this.listeners.get(key);
            
            if (listeners != null)
            {
                listeners.add(listener);
                // A request for an equal key is already pending; this listener is called when that
                // request completes.
                return;
            }
            
            listeners = new ArrayList<GiftListener<?>>();
            listeners.add(listener);
            
            this.listeners.put(key, listeners);
        }
        
        // Asks for one product by type value and id, with the device time zone and session
        // language; ItemDetailCallback wraps the result in a ProductDetailWrapper.
        ServiceLocator.getUnifiedShop().fetchAsync(key.gfnKey.getValue(), key.id, new ProductReference(DateUtil.getTimeZoneId(), AccountSession.getInstance().getLanguage()), new ItemDetailCallback(this, key));
    }

    public final void loadShop(ShopKey key, GiftListener<ProductList> listener)
    {
        synchronized(listeners)
        {
            List<GiftListener<?>> listeners = this.listeners.get(key);
            
            if (listeners != null)
            {
                listeners.add(listener);
                return;
            }

            listeners = new ArrayList<GiftListener<?>>();
            listeners.add(listener);
            
            this.listeners.put(key, listeners);
        }

        ProductType3 productType;
        // Only THEME and STICKER map to a shop index type; for example, a ShopKey built with
        // STICKER is sent as ProductType3.STICKER.
        switch (key.gfnKey)
        {
        case THEME:
            productType = ProductType3.THEME;
            break;
        case STICKER:
            productType = ProductType3.STICKER;
            break;
        default:
            // The entry is removed before throwing so later callers with this key are not appended
            // to a list that no callback would ever clear.
            this.listeners.remove(key);
            throw new RuntimeException("unsupported shopType: " + key.gfnKey);
        }
        
        // key.pageSize is always 20, as fixed by ProductKey.
        ServiceLocator.getUnifiedShop().addIndexAsync(productType, key.name, key.shopType, key.pageSize, new ShopPurchaseCallback(this, key));
    }

    public final void loadPurchased(PurchasedKey key, GiftListener<GiftList> listener)
    {
        loadGifts(key, listener);
    }

    public final void loadReceived(ReceivedKey key, GiftListener<GiftList> listener)
    {
        loadGifts(key, listener);
    }

    public final void loadSent(SentKey key, GiftListener<GiftList> listener)
    {
        loadGifts(key, listener);
    }

    /**
     * Shared by the purchased, received and sent entry points; key.type, fixed by the key's
     * subclass, picks the service call below.
     */
    private void loadGifts(GiftTypeKey key, GiftListener<GiftList> listener)
    {
        synchronized(listeners)
        {
            List<GiftListener<?>> listeners = this.listeners.get(key);
            
            if (listeners != null)
            {
                listeners.add(listener);
                return;
            }
            
            listeners = new ArrayList<GiftListener<?>>();
            listeners.add(listener);
            
            this.listeners.put(key, listeners);
        }
        
        GiftListCallback callback = new GiftListCallback(this, key);
        
        SyncServiceAsync service = ServiceLocator.getUnifiedShop();
        // count and pageSize come from the key, and pageSize is 20 for every GiftTypeKey, so equal
        // keys always ask for the same page.
        switch (key.type)
        {
        case PURCHASED:
            service.lookupRangeAsync(key.gfnKey.getValue(), key.count, key.pageSize, new ProductReference(DateUtil.getTimeZoneId(), AccountSession.getInstance().getLanguage()), callback);
            break;
        case RECEIVED_PRESENT:
            service.scanAsync(key.gfnKey.getValue(), key.count, key.pageSize, new ProductReference(DateUtil.getTimeZoneId(), AccountSession.getInstance().getLanguage()), callback);
            break;
        case SENT_PRESENT:
            service.updateAsync(key.gfnKey.getValue(), key.count, key.pageSize, new ProductReference(DateUtil.getTimeZoneId(), AccountSession.getInstance().getLanguage()), callback);
            break;
        default:
            // noop
        }
    }

    public final void loadPresent(PresentKey key, GiftListener<PresentResponse> listener)
    {
        // loadPresent, sendPresent and acceptPresent all key this map by PresentKey, so if an
        // equal key is pending from any of them, the later call joins that list and sends nothing
        // itself.
        synchronized(listeners)
        {
            List<GiftListener<?>> listeners = this.listeners.get(key);

            if (listeners != null)
            {
                listeners.add(listener);
                return;
            }
            
            listeners = new ArrayList<GiftListener<?>>();
            listeners.add(listener);
            
            this.listeners.put(key, listeners);
        }

        // The item's product id and price info are null when the key has no item; the template map
        // is empty unless templateId is above 0.
        ServiceLocator.getUnifiedShop().writeAsync(new PresentRequest(key.gfnKey.toThrift(), key.getItemName(), key.templateKey, key.getItemInfo(), new ProductReference(DateUtil.getTimeZoneId(), AccountSession.getInstance().getLanguage()), key.toTemplateParams()), new GiftPurchaseCallback(this, key));
    }

    public final void sendPresent(PresentKey key, GiftListener<PresentResponse> listener)
    {
        synchronized(listeners)
        {
            List<GiftListener<?>> listeners = this.listeners.get(key);

            if (listeners != null)
            {
                listeners.add(listener);
                return;
            }
            
            listeners = new ArrayList<GiftListener<?>>();
            listeners.add(listener);
            
            this.listeners.put(key, listeners);
        }

        // Carries the same PresentRequest fields as loadPresent but goes through deleteAsync.
        ServiceLocator.getUnifiedShop().deleteAsync(new PresentRequest(key.gfnKey.toThrift(), key.getItemName(), key.templateKey, key.getItemInfo(), new ProductReference(DateUtil.getTimeZoneId(), AccountSession.getInstance().getLanguage()), key.toTemplateParams()), new GiftPurchaseCallback(this, key));
    }

    /**
     * One downloader per manager, and the manager is a singleton, so every caller of getDownloader
     * shares it.
     */
    private final ThemeDownloader themeDownloader = new ThemeDownloader();

    /** Downloads theme packages by their key (shop, product id, version). */
    public final ThemeDownloader getDownloader()
    {
        return themeDownloader;
    }

    public final void downloadShopItem(ShopItemKey key, GiftListener<Void> listener)
    {
        synchronized(listeners)
        {
            List<GiftListener<?>> listeners = this.listeners.get(key);

            if (listeners != null)
            {
                listeners.add(listener);
                return;
            }
            
            listeners = new ArrayList<GiftListener<?>>();
            listeners.add(listener);
            
            this.listeners.put(key, listeners);
        }
        
        ProductType3 productType;
        switch (key.gfnKey)
        {
        case THEME:
            productType = ProductType3.THEME;
            break;
        case STICKER:
            productType = ProductType3.STICKER;
            break;
        default:
            productType = null;
            break;
        }

        // Sends the wrapped item's product id and the key's label; ThemePurchaseCallback applies a
        // THEME item before notifying listeners.
        ServiceLocator.getUnifiedShop().addAsync(productType, key.key.getProductId(), key.label, new ThemePurchaseCallback(this, key));
    }

    public final void acceptPresent(PresentKey key, GiftListener<Void> listener)
    {
        synchronized(listeners)
        {
            List<GiftListener<?>> listeners = this.listeners.get(key);
            
            if (listeners != null)
            {
                listeners.add(listener);
                return;
            }

            listeners = new ArrayList<GiftListener<?>>();
            listeners.add(listener);
            
            this.listeners.put(key, listeners);
        }

        // Sends the product type value, product id, locale reference and templateKey;
        // ResponseCallback2 passes the response to listeners unchanged.
        ServiceLocator.getUnifiedShop().putAsync(key.gfnKey.getValue(), key.getItemName(), new ProductReference(DateUtil.getTimeZoneId(), AccountSession.getInstance().getLanguage()), key.templateKey, new ResponseCallback2(this, key));
    }

    /**
     * Double-checked locking: the outer check skips the lock once the cache exists, and the inner
     * check stops two threads that both saw null from building two caches; it locks on this, not
     * on listeners.
     */
    public final GiftCache getCache()
    {
        if (cache == null)
        {
            synchronized(this)
            {
                if (cache == null)
                {
                    cache = new GiftCache();
                }
            }
        }
        
        return cache;
    }
}
