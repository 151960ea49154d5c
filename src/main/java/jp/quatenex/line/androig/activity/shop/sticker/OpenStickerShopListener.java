/*
 * Jumps to the sticker shop through the app's scheme executor and closes the detail screen.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import unnamed.SchemeExecutor;

final class OpenStickerShopListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;

    OpenStickerShopListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        try
        {
            // Any exception from the scheme executor is swallowed; the third argument, false, is
            // passed as given.
            SchemeExecutor.getInstance().execute(activity.context, "line://nv/stickerShop", false);
        }
        catch (Exception e)
        {
            // 무시
        }
        // This call sits outside the try, so the activity finishes even when opening the shop
        // failed, unlike in OpenStickerUrlClickListener.
        activity.finish();
    }
}
