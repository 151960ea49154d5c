/*
 * Receives recommendation results for RecommendStickerController and updates its view. A non-empty
 * list, while the controller is not hidden, becomes a new adapter on a visible list and triggers
 * the ready listener. Anything else hides the view, and an error shows the error view with a retry
 * handler.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.List;

import unnamed.ListingType;

final class RecommendStickerListener extends StickerListCallback
{

    final RecommendStickerController controller;

    RecommendStickerListener(RecommendStickerController recommendstickercontroller)
    {
        controller = recommendstickercontroller;
    }

    @Override
    public final void showList(ListingType listingtype, List<ShopSticker> list, boolean flag, ShopSticker shopsticker)
    {
        if(list != null && list.size() != 0 && !controller.hidden)
        {
            controller.view.showListView();
            controller.adapter = new StickerSearchAdapter(controller.listLoader, list, controller.forceReload);
            controller.view.setRecommendStickerAdapter(controller.adapter);
            controller.view.setVisibility(0);
            // Without a listener the list is still shown; only the ready notification is skipped.
            if(controller.listener != null)
            {
                controller.listener.onReady();
                return;
            }
        } else
        {
            controller.view.setVisibility(8);
        }
    }

    @Override
    public final void showError(ListingType listingtype, Exception exception)
    {
        controller.view.setRetryListener(new RecommendRetryClickListener(this));
        controller.view.showErrorView();
    }
}
