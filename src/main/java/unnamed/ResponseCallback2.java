/*
 * Generic completion handler used by GiftManager: both outcomes go through onResult, which removes
 * the key's pending listeners under the manager's map lock and calls each one with the response
 * and error outside the lock. Subclasses override onResult to act on the result first, then call
 * super so listeners are still notified.
 */
package unnamed;

import java.util.List;

class ResponseCallback2<T> implements Callback2<T>
{
    final GiftManager manager;
    final BaseKey key;

    public ResponseCallback2(GiftManager manager, BaseKey key)
    {
        this.manager = manager;
        this.key  = key;
    }

    @Override
    public final void onSuccess(T response)
    {
        onResult(response, null);
    }

    @Override
    public final void onError(Throwable e)
    {
        onResult(null, e);
    }
    
    protected void onResult(T response, Throwable e)
    {
        List<GiftListener<?>> helpers;
        
        synchronized(manager.listeners)
        {
            helpers = manager.listeners.remove(key);
        }
        
        // A null list means the entry was already removed, so no listener is called twice.
        if (helpers != null)
        {
            for (GiftListener<?> l : helpers)
            {
                // Unchecked cast: each listener was registered for this key's response type by the
                // matching GiftManager method.
                GiftListener<T> h = (GiftListener<T>)l;
                
                if (h != null)
                {
                    h.onResult(key, response, e);
                }
            }
        }
    }
}
