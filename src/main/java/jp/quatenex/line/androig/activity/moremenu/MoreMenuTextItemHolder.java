/*
 * Binds a TopMenuItem to a text row with a label, a badge and an unread marker. The constructor
 * finds the views and themes each one. bind sets text and visibility, installs a fresh click
 * listener for the item and tags the row with its tracking info; onAttached removes that listener
 * again.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.TopMenuItem;

import unnamed.Countable;
import unnamed.ImpressionItem;
import unnamed.ItemViewHolder;

@Deprecated
final class MoreMenuTextItemHolder extends ItemViewHolder
{
    private final TextView labelView;
    private final TextView badgeView;
    private final ImageView unreadView;
    private final View clickView;
    
    @Override
    public final void bind(final Countable countable) {
        final TopMenuItem topMenuItem = (TopMenuItem)countable;
        this.labelView.setText((CharSequence)topMenuItem.getLabel());
        if (topMenuItem.hasBadge()) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden badge takes no layout space.
            this.badgeView.setVisibility(0);
            this.badgeView.setText((CharSequence)topMenuItem.getBadgeText());
        }
        else {
            // The badge text is only written when the badge is shown, so a hidden badge keeps its
            // previous text.
            this.badgeView.setVisibility(8);
        }
        if (topMenuItem.hasUnreadStatus()) {
            this.unreadView.setVisibility(0);
        }
        else {
            this.unreadView.setVisibility(8);
        }
        this.clickView.setOnClickListener((View.OnClickListener)new MoreMenuItemClickListener(this, topMenuItem));
        // The tag array always has one entry, even when getTrackingInfo returns null, unlike the
        // group rows, which skip null infos.
        this.itemView.setTag(2131689501, (Object)new ImpressionItem[] { topMenuItem.getTrackingInfo() });
    }
    
    public MoreMenuTextItemHolder(final View view) {
        super(view);
        this.clickView = view.findViewById(2131691268);
        this.labelView = (TextView)view.findViewById(2131691701);
        this.badgeView = (TextView)view.findViewById(2131690651);
        this.unreadView = (ImageView)view.findViewById(2131691703);
        // The row, label, badge, unread marker and one more view are each themed once here, not on
        // every bind.
        ThemeManager.getInstance().applyItem(view, ThemeElement.MOREMENU_ITEM, 2131691700);
        ThemeManager.getInstance().applyItem(this.labelView, ThemeElement.MOREMENU_ITEM, 2131691701);
        ThemeManager.getInstance().applyItem(this.badgeView, ThemeElement.MOREMENU_ITEM, 2131691701);
        ThemeManager.getInstance().applyItem(this.unreadView, ThemeElement.MOREMENU_ITEM, 2131691703);
        ThemeManager.getInstance().applyItem(view.findViewById(2131691702), ThemeElement.MOREMENU_ITEM, 2131691702);
    }
    
    @Override
    public final void onAttached() {
        this.clickView.setOnClickListener((View.OnClickListener)null);
    }
}
