/*
 * Opens the shop page for a received gift, with the tapped view's GiftTag choosing the screen.
 * STICKER opens a sticker detail page by package id, and THEME opens a theme detail page by theme
 * name. Both pass the message text as the label and true as the last argument.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.view.View;

import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDetailActivity;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeDetailActivity;

final class GiftClickListener implements View.OnClickListener
{
    final GiftMsgHolder holder;

    GiftClickListener(GiftMsgHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view)
    {
        // Views without a GiftTag, tags with a null type, and other product types do nothing.
        if(view.getTag() instanceof GiftTag){
            // Any exception while opening either screen is caught and dropped, so the tap then has
            // no effect.
            try {
                GiftTag tag = (GiftTag) view.getTag();
                if (tag.type != null) {
                    switch (tag.type) {
                        case STICKER:
                            ShopStickerDetailActivity.startFromPresent(view.getContext(),
                                                             tag.productId,
                                                             tag.label,
                                                             true);
                            break;
                        case THEME:
                            Context context = view.getContext();
                            context.startActivity(ShopThemeDetailActivity.createIntent(context,
                                                                                       tag.themeName,
                                                                                       tag.label,
                                                                                       true));
                            break;
                    }
                }
            } catch (Exception exception) {
            }
        }
    }
}
