/*
 * Click handler that opens the pay URL through ShopUriHandler with the stored context, passing
 * null as the second argument on every click.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.view.View;

import unnamed.ShopUriHandler;

final class StickerOpenClickListener
    implements android.view.View.OnClickListener
{

    private final Context context;

    public StickerOpenClickListener(Context context1)
    {
        context = context1;
    }

    @Override
    public final void onClick(View view)
    {
        ShopUriHandler.openPayUrl(context, null);
    }
}
