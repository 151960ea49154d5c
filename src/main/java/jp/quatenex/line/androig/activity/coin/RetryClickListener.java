/*
 * Handles the retry button on the item purchase screen: restores the content view, then reloads
 * whichever part failed.
 */
package jp.quatenex.line.androig.activity.coin;

import android.view.View;

import unnamed.StringUtils;

final class RetryClickListener
  implements View.OnClickListener
{
  final ItemPurchaseActivity activity;
  final View contentView;
  final View retryView;

  RetryClickListener(ItemPurchaseActivity paramItemPurchaseActivity, View paramView1, View paramView2)
  {
    this.activity = paramItemPurchaseActivity;
    this.contentView = paramView1;
    this.retryView = paramView2;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.contentView.setVisibility(0);
    this.retryView.setVisibility(8);

    // The item comes first: a channel without a name or a missing sticker reloads the item, whose
    // callback loads the balance too; otherwise only a missing balance is fetched.
    if (((this.activity.mode.equals(PurchaseItemMode.CHANNEL_ITEM)) && (StringUtils.isEmpty(this.activity.channelName))) || ((this.activity.mode.equals(PurchaseItemMode.STICKER_ITEM)) && (this.activity.sticker == null)))
    {
      this.activity.loadItem();
    }
    else if (this.activity.balance == null)
      this.activity.loadBalance();
  }
}
