/*
 * Turns a downloader result into onComplete with the sticker id stored by setStickerId; the
 * listing type and result object are ignored, and the id is null if none was set.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.ListingType;
import unnamed.ResultListener;

public abstract class StickerPurchaseCallback implements ResultListener
{
    private String stickerId;

    public abstract void onComplete(String s);

    @Override
    public final void onResult(ListingType listingtype, Object obj)
    {
        onComplete(stickerId);
    }

    public final void setStickerId(String s)
    {
        stickerId = s;
    }
}
