/*
 * Click listener attached to the notification banner by MoreMenuAdViewHolder.bind; each click
 * calls onBannerClick on the BannerItem captured at bind time, ignoring the view.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import jp.quatenex.line.androig.model.BannerItem;

final class MoreMenuNotificationClickListener implements View.OnClickListener {
    final MoreMenuAdViewHolder owner;
    final BannerItem item;
    MoreMenuNotificationClickListener(MoreMenuAdViewHolder owner, BannerItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        this.item.onBannerClick();
    }
}
