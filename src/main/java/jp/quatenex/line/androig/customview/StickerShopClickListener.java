/*
 * Opens the sticker shop through AccessFacade's provider when the empty-grid prompt is tapped,
 * using the grid's context as the activity.
 */
package jp.quatenex.line.androig.customview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import jp.quatenex.line.androig.common.access.AccessFacade;

/**
 * The shop prompt of an empty sticker grid: opens the sticker shop.
 */
final class StickerShopClickListener implements View.OnClickListener {
    final StickerGridView owner;

    StickerShopClickListener(StickerGridView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Context context = owner.getContext();
        // The shop call needs an Activity; when the view's context is some other Context, such as
        // a theme wrapper, the tap does nothing.
        if (context instanceof Activity) {
            AccessFacade.getProvider().openStickerShop((Activity) context);
        }
    }
}
