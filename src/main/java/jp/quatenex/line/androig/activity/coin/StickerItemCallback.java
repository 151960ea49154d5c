/*
 * Receives the sticker product for sticker mode, stores it and its price on the activity, draws it
 * and starts the balance load if needed; a failure shows the retry view.
 */
package jp.quatenex.line.androig.activity.coin;

import jp.quatenex.line.androig.activity.shop.sticker.ProductCallback;
import jp.quatenex.line.androig.activity.shop.sticker.ShopSticker;

import unnamed.DateParser;
import unnamed.StringUtils;

final class StickerItemCallback extends ProductCallback
{
  final ItemPurchaseActivity activity;

  StickerItemCallback(ItemPurchaseActivity paramItemPurchaseActivity)
  {
    this.activity = paramItemPurchaseActivity;
  }

  @Override
  public final void onProduct(ShopSticker paramShopSticker) {
    // Replies that come after onDestroy, when mode is null, or while in channel mode are ignored.
    if ((this.activity.mode == null) || (!this.activity.mode.equals(PurchaseItemMode.STICKER_ITEM))) {
      return;
    }

    this.activity.sticker = paramShopSticker;

    if (StringUtils.isNotEmpty(this.activity.sticker.getPrice()))
    {
      // A negative parsed price becomes 0; an empty price string leaves the price unchanged.
      this.activity.price = Math.max(0, DateParser.parseInt(this.activity.sticker.getPrice(), 0));
    }
    this.activity.showItemInfo();

    if (this.activity.balance == null)
      this.activity.loadBalance();
  }

  @Override
  public final void onError(Exception e)
  {
    this.activity.showRetryView();
  }
}
