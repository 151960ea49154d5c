/*
 * Finishes a purchased, received or sent gift list request by converting each server record with
 * PurchaseRecord2.from into a new GiftList and handing that list, or the error, to each listener
 * waiting on the key. The pending list is removed from the manager's map under its lock, and
 * listeners are then called outside the lock.
 */
package unnamed;

import java.util.List;

final class GiftListCallback implements Callback2<PurchaseRecordList>
{
    final GiftManager manager;

    private final GiftTypeKey key;

    public GiftListCallback(GiftManager manager, GiftTypeKey key)
    {
        this.manager = manager;
        this.key  = key;
    }

    @Override
    public final void onSuccess(PurchaseRecordList response)
    {
        handleResult(response, null);
    }

    @Override
    public final void onError(Throwable e)
    {
        handleResult(null, e);
    }

    private void handleResult(PurchaseRecordList response, Throwable e)
    {
        List<GiftListener<?>> helpers;
        
        synchronized(manager.listeners)
        {
            helpers = manager.listeners.remove(key);
        }
        
        if (helpers != null)
        {
            // On error giftList stays null; every listener gets this same GiftList instance, so a
            // change one listener makes to its items is seen by the others.
            GiftList giftList = null;
            
            if (response != null)
            {
                giftList = new GiftList(response.timestamp, response.offset);
                
                if (response.records != null)
                {
                    for (PurchaseRecord record : response.records)
                    {
                        PurchaseRecord2 purchse = PurchaseRecord2.from(record);
                        giftList.items.add(purchse);
                    }
                }
            }
            
            for (GiftListener<?> l : helpers)
            {
                GiftListener<GiftList> h = (GiftListener<GiftList>)l;
                
                if (h != null)
                {
                    h.onResult(key, giftList, e);
                }
            }
        }
    }
}
