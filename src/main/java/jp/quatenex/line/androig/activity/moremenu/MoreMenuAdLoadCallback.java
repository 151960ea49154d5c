/*
 * Hands ad-state changes back to the list: onAdStateChanged posts this object to the adapter's
 * main handler, and run then acts only if the holder still has a position whose item is this same
 * BannerItem with the type it was bound for.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.support.v7.widget.RecyclerView;

import jp.quatenex.line.androig.model.BannerItem;
import jp.quatenex.line.androig.model.BannerType;

import unnamed.AdLoadCallback;

final class MoreMenuAdLoadCallback implements AdLoadCallback, Runnable {
    final MoreMenuAdViewHolder owner;
    final BannerItem item;
    final BannerType type;

    MoreMenuAdLoadCallback(MoreMenuAdViewHolder owner, BannerItem item, BannerType type) {
        this.owner = owner;
        this.item = item;
        this.type = type;
    }

    @Override
    public final void onAdStateChanged() {
        owner.parentAdapter.mainHandler.post(this);
    }

    @Override
    public final void run() {
        int pos = owner.getAdapterPosition();
        // The reference checks drop a callback that outlived a recycle, a rebind or a type
        // rotation, so only the live binding rotates and redraws.
        if (pos != RecyclerView.NO_POSITION && this.item == owner.parentAdapter.getItem(pos) && this.type == this.item.getType()) {
            this.item.scheduleRotate();
            owner.parentAdapter.notifyItemChanged(pos);
        }
    }
}
