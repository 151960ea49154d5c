/*
 * Two-slot section row that uses the default row and item themes and plain MoreMenuItemHolder2
 * slots bound to the first two ITEM_VIEW_IDS.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import jp.quatenex.line.androig.model.MenuItem2;
import jp.quatenex.line.androig.model.MenuSection;

import unnamed.AbstractImageLoader;

final class MoreMenuTwoItemHolder extends MoreMenuGroupHolder<MenuSection<MenuItem2>>
{
    MoreMenuTwoItemHolder(final View view, final AbstractImageLoader abstractImageLoader) {
        super(view, 2, abstractImageLoader);
    }
}
