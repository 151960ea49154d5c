/*
 * Opens the serial number screen for the current sticker and waits for its result.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import jp.quatenex.line.androig.activity.shop.ShopEventSerialNumberActivity;

final class SerialNumberClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;

    SerialNumberClickListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // The sticker's id is read without a check, so the sticker must be loaded. The result
        // returns under request code 3.
        activity.startActivityForResult(ShopEventSerialNumberActivity.stickerIntent(activity.sticker.getId()), 3);
    }
}
