/*
 * Receives the purchased-list result and posts the gift list and any error to the activity's UI
 * thread in a runnable.
 */
package jp.quatenex.line.androig.activity.shop;

import unnamed.BaseKey;
import unnamed.GiftList;
import unnamed.GiftListener;

final class PurchaseHistoryResultListener
    implements GiftListener
{

    final ShopPurchaseHistoryAcitivty activity;

    PurchaseHistoryResultListener(ShopPurchaseHistoryAcitivty shopPurchaseHistoryAcitivty)
    {
        activity = shopPurchaseHistoryAcitivty;
    }

    @Override
    public final void onResult(BaseKey basekey, Object obj, Throwable throwable)
    {
        // A null obj casts to null without error, so a failure still reaches the runnable, with a
        // null list.
        GiftList giftList = (GiftList)obj;
        activity.runOnUiThread(new PurchaseHistoryResultRunnable(this, throwable, giftList)); 
    }
    
     
}
