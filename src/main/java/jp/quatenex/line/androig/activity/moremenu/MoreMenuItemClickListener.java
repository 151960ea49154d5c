/*
 * Forwards a click on a text row to the TopMenuItem it was built with. A new listener is made on
 * each bind, so a recycled row calls its current item.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import jp.quatenex.line.androig.model.TopMenuItem;

final class MoreMenuItemClickListener implements View.OnClickListener
{
    final MoreMenuTextItemHolder holder;
    final TopMenuItem item;
    
    MoreMenuItemClickListener(final MoreMenuTextItemHolder holder, final TopMenuItem item) {
        this.holder = holder;
        this.item = item;
    }
    
    @Override
    public final void onClick(final View view) {
        this.item.onClick();
    }
}
