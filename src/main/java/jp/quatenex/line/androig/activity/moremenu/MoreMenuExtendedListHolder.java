/*
 * Group holder for MoreTabTopMenuItem sections that passes 3 to MoreMenuGroupHolder and overrides
 * createItemHolder so each row is a MoreMenuExtendedItemHolder.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import jp.quatenex.line.androig.model.MenuSection;
import jp.quatenex.line.androig.model.MoreTabTopMenuItem;

import unnamed.AbstractImageLoader;

final class MoreMenuExtendedListHolder extends MoreMenuGroupHolder<MenuSection<MoreTabTopMenuItem>> {
    MoreMenuExtendedListHolder(View containerView, AbstractImageLoader imageLoader) {
        super(containerView, 3, imageLoader);
    }

    @Override
    protected final MoreMenuItemHolder2 createItemHolder(View itemView, AbstractImageLoader imageLoader) {
        return new MoreMenuExtendedItemHolder(itemView, imageLoader);
    }
}
