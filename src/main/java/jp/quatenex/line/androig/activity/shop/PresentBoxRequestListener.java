/*
 * Receives gift list results for the present box and hands them to the UI thread through
 * PresentBoxResultRunnable. A result is dropped when its key type does not match the tab currently
 * shown, so a late reply for the other tab cannot fill the visible list. For received gifts it
 * first copies each record's unread state from ThemeLauncher.
 */
package jp.quatenex.line.androig.activity.shop;

import unnamed.BaseKey;
import unnamed.GiftList;
import unnamed.GiftListener;
import unnamed.PurchaseRecord2;
import unnamed.ReceivedKey;
import unnamed.SentKey;
import unnamed.ThemeLauncher;

final class PresentBoxRequestListener implements GiftListener
{
    final ShopPresentBoxActivity activity;

    PresentBoxRequestListener(ShopPresentBoxActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResult(BaseKey key, Object param, Throwable error)
    {

        // The cast runs before the tab check, so param must be a GiftList or null for every key.
        GiftList result = (GiftList) param;

        // Only handle results of requests for the tab currently shown.
        if ((activity.currentTab == ShopListType.PRESENT_BOX_RECEIVED && key instanceof ReceivedKey)
                || (activity.currentTab == ShopListType.PRESENT_BOX_SENT && key instanceof SentKey)) {

            // check availability of badge icon for received gift
            if (activity.currentTab == ShopListType.PRESENT_BOX_RECEIVED) {
                // When ThemeLauncher reports nothing unread, records keep the new-gift flag they
                // arrived with.
                if (result != null && ThemeLauncher.getInstance().hasUnread()) {

                    // set new badge image
                    for (PurchaseRecord2 purchaseRecord : result.getItems()) {
                        boolean b = ThemeLauncher.getInstance().isUnread(purchaseRecord.getItemName());

                        // set unread state to record
                        purchaseRecord.setNewReceivedGift(b);
                    }

                }
            }

            // Error and result travel together, and the runnable checks the error first.
            activity.runOnUiThread(new PresentBoxResultRunnable(this, error, result));
        }
    }
}
