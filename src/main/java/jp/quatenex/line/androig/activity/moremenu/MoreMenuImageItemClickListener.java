/*
 * Click listener for one MoreMenuImageItemHolder row that forwards every click to the bound
 * MoreTabItem's onClick, ignoring the clicked view.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import jp.quatenex.line.androig.model.MoreTabItem;

final class MoreMenuImageItemClickListener implements View.OnClickListener {
    final MoreMenuImageItemHolder owner;
    final MoreTabItem item;

    MoreMenuImageItemClickListener(MoreMenuImageItemHolder owner, MoreTabItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        this.item.onClick();
    }
}
