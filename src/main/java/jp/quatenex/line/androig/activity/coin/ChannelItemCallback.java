/*
 * Handles the channel-info reply for a channel-item purchase, storing the channel's name and icon
 * on the activity and asking the handler to draw the item.
 */
package jp.quatenex.line.androig.activity.coin;

import unnamed.ChannelInfo;
import unnamed.ChannelInfoSuccessCallback;

final class ChannelItemCallback extends ChannelInfoSuccessCallback
{
 final ItemPurchaseActivity activity;

 ChannelItemCallback(ItemPurchaseActivity activity)
 {
   this.activity = activity;
 }

  @Override
  public final void onSuccess(ChannelInfo paramChannelInfo)
  {
    // After onDestroy the mode is null, so a late reply is dropped; replies while in sticker mode
    // are ignored too.
    if ((this.activity.mode == null) || (!this.activity.mode.equals(PurchaseItemMode.CHANNEL_ITEM))) {
      return;
    }

    // The balance is fetched only when none is held yet.
    if (this.activity.balance == null) {
      this.activity.loadBalance();
    }

    this.activity.channelName = paramChannelInfo.name;
    this.activity.channelIcon = paramChannelInfo.icon;
    this.activity.handler.sendEmptyMessage(2);
  }

  @Override
  public final void onError(Exception e)
  {
    this.activity.handleError(e);
  }
}
