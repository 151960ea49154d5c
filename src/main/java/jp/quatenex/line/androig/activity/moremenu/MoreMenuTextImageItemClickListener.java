/*
 * Click listener set by MoreMenuTextImageItemHolder.bind; each click calls onClick on the
 * MoreTabRecommendItem captured at bind time, ignoring the clicked view.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import jp.quatenex.line.androig.model.MoreTabRecommendItem;

final class MoreMenuTextImageItemClickListener implements View.OnClickListener {
    final MoreMenuTextImageItemHolder owner;
    final MoreTabRecommendItem item;

    MoreMenuTextImageItemClickListener(MoreMenuTextImageItemHolder owner, MoreTabRecommendItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        this.item.onClick();
    }
}
