/*
 * Runs a given URL through the scheme executor and, when that works, finishes the detail screen
 * with a result.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import unnamed.SchemeExecutor;

final class OpenStickerUrlClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;
    final String url;

    OpenStickerUrlClickListener(ShopStickerDetailActivity activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            SchemeExecutor.getInstance().execute(activity.context, url, false);
            // This call is inside the try, so if execute throws, the exception is ignored and the
            // screen stays open.
            activity.finishWithResult();
        }
        catch (Exception e)
        {
            // 무시
        }
    }
}
