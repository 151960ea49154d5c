/*
 * Three-slot section row whose slots are MoreMenuItemHolder instances, so each item also gets a
 * theme background on bind. It skips the row-level theme and styles each slot with the
 * MOREMENU_ITEM element, plus the detail title when the slot has one. These overrides are called
 * from the superclass constructor.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.MenuItem2;
import jp.quatenex.line.androig.model.MenuSection;

import unnamed.AbstractImageLoader;

final class MoreMenuThreeItemHolder extends MoreMenuGroupHolder<MenuSection<MenuItem2>>
{
    MoreMenuThreeItemHolder(final View view, final AbstractImageLoader abstractImageLoader) {
        super(view, 3, abstractImageLoader);
    }
    
    @Override
    protected final void applyViewTheme(final View view) {
    }
    
    @Override
    protected final void applyItemTheme(final MoreMenuItemHolder2 moreMenuItemHolder2) {
        ThemeManager.getInstance().applyThemeToView(moreMenuItemHolder2.itemView, ThemeElement.MOREMENU_ITEM);
        // Slots without a detail title view are left with only the item theme.
        if (moreMenuItemHolder2.detailTitleView != null) {
            ThemeManager.getInstance().applyItem(moreMenuItemHolder2.detailTitleView, ThemeElement.MOREMENU_ITEM, 2131689543);
        }
    }
    
    @Override
    protected final MoreMenuItemHolder2 createItemHolder(final View view, final AbstractImageLoader abstractImageLoader) {
        return new MoreMenuItemHolder(view, abstractImageLoader);
    }
}
