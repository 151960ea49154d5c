/*
 * Starts the coin payment for a channel item when the buy button is pressed; the reply goes to the
 * activity's purchaseCallback, which hides the progress and finishes with the result.
 */
package jp.quatenex.line.androig.activity.coin;

import android.view.View;

import unnamed.ChannelAccessService;

final class ChannelPurchaseListener
  implements View.OnClickListener
{
  final ItemPurchaseActivity activity;

  ChannelPurchaseListener(ItemPurchaseActivity paramItemPurchaseActivity)
  {
    this.activity = paramItemPurchaseActivity;
  }

  @Override
  public final void onClick(View v)
  {
    // A null mode means the activity was destroyed, so the click does nothing.
    if (this.activity.mode == null) {
      return;
    }

    switch (this.activity.mode) {
    case CHANNEL_ITEM:
      this.activity.activityHelper.showProgress();
      ChannelAccessService.getInstance().reserveCoinUse(this.activity.channelId, this.activity.itemId, this.activity.itemName, this.activity.price, this.activity.purchaseCallback);
      break;
    default:
      break;
    }
  }
}
