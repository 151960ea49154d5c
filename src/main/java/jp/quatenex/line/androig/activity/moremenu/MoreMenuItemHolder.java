/*
 * Gives each slot of a three-item row its background before the shared binding runs. Items flagged
 * by isLinePoint use one theme entry and the rest use another. When the theme manager reports that
 * it applied nothing, a fixed drawable is used instead.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.MenuItem2;

import unnamed.AbstractImageLoader;

final class MoreMenuItemHolder extends MoreMenuItemHolder2
{
    public MoreMenuItemHolder(final View view, final AbstractImageLoader abstractImageLoader) {
        super(view, abstractImageLoader);
    }
    
    @Override
    public final void bind(final MenuItem2 menuItem2) {
        final ThemeManager instance = ThemeManager.getInstance();
        if (menuItem2.isLinePoint()) {
            if (!instance.applyItem(this.itemView, ThemeElement.MOREMENU_ITEM, 2131691700)) {
                this.itemView.setBackgroundResource(2130840418);
            }
        }
        else if (!instance.applyItem(this.itemView, ThemeElement.MOREMENU_ITEM, 2131689542)) {
            this.itemView.setBackgroundResource(2130841761);
        }
        super.bind(menuItem2);
    }
}
