/*
 * Receives the result of an author sticker list request and moves it onto the activity's UI
 * thread. A failure is wrapped in AuthorsStickerErrorRunnable. A response is converted to
 * ShopSticker rows and wrapped, with its title and a more-pages flag, in
 * AuthorsStickerListRunnable. Either runnable then calls back into ShopAuthorsStickerListActivity.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.List;

import unnamed.BaseKey;
import unnamed.GiftListener;
import unnamed.ProductListResponse;

final class AuthorsStickerLoadCallback
    implements GiftListener
{

    final ShopAuthorsStickerListActivity activity;

    AuthorsStickerLoadCallback(ShopAuthorsStickerListActivity shopauthorsstickerlistactivity)
    {
        activity = shopauthorsstickerlistactivity;
    }

    @Override
    public final void onResult(BaseKey basekey, Object obj, Throwable throwable)
    {
        ProductListResponse response = (ProductListResponse)obj;
        if(throwable != null)
        {
            activity.runOnUiThread(new AuthorsStickerErrorRunnable(this, throwable));
            return;
        }
        // With no error but a null key or response, nothing is posted, so the activity gets
        // neither callback.
        if(basekey != null && response != null)
        {
            List list = ShopAuthorsStickerListActivity.toShopStickers(response);
            // Example: start 0 with 20 items and total 45 gives 20 < 45, so more remain; start 40
            // with 5 items gives 45, not below 45, so none remain.
            boolean flag;
            // more pages remain while the loaded range ends before the total
            if(response.start + response.size() < response.total)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            String s = response.title;
            activity.runOnUiThread(new AuthorsStickerListRunnable(this, list, s, flag));
            return;
        } else
        {
            return;
        }
    }
}
