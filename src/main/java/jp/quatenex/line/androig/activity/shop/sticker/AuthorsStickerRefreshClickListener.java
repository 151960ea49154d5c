/*
 * Click handler that calls the owning ShopAuthorsStickerListActivity's loadNextPage on each click;
 * it holds nothing but that activity reference.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

final class AuthorsStickerRefreshClickListener
    implements android.view.View.OnClickListener
{

    final ShopAuthorsStickerListActivity activity;

    AuthorsStickerRefreshClickListener(ShopAuthorsStickerListActivity shopauthorsstickerlistactivity)
    {
        activity = shopauthorsstickerlistactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.loadNextPage();
    }
}
