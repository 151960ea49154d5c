/*
 * Click listener set by MoreMenuItemHolder2.bind; each click calls onClick on the MenuItem2 bound
 * at that time, ignoring the view.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import jp.quatenex.line.androig.model.MenuItem2;

final class MoreMenuRowClickListener implements View.OnClickListener {
    final MoreMenuItemHolder2 owner;
    final MenuItem2 item;
    MoreMenuRowClickListener(MoreMenuItemHolder2 owner, MenuItem2 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        this.item.onClick();
    }
}
