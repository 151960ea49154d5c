/*
 * Shares text about the current sticker through the system share chooser. The text is a string
 * resource formatted with the author and a shop detail link that ends in the sticker id.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Intent;
import android.view.View;

final class ShareStickerListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;

    ShareStickerListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Without a sticker, the click does nothing.
        if (activity.sticker != null)
        {
            // Any exception while building or starting the share is swallowed, leaving the screen
            // as it was.
            try
            {
                // The link ends in the sticker id, so id 12345 gives a link ending in
                // /shop/detail/12345.
                String text = activity.getString(2131169083,
                        activity.sticker.getAuthor(), "http://line.me/R/shop/detail/"
                                + activity.sticker.getId());
                final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser lets the user pick the target app; its title is another string
                // resource.
                activity.startActivity(Intent.createChooser(shareIntent,
                        activity.getResources().getString(2131169065)));
            }
            catch (Exception e)
            {
            }
        }
    }
}
