/*
 * Binds a menu section to a row holding a fixed number of item slots, one MoreMenuItemHolder2 per
 * slot. The constructor builds the slots from ITEM_VIEW_IDS and themes them through
 * applyViewTheme, applyItemTheme and createItemHolder, which subclasses override. Those overrides
 * run inside this constructor, before any subclass field is set. bind fills the slots from the
 * section's items and tags the row with their tracking infos.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.MenuItem2;
import jp.quatenex.line.androig.model.MenuSection;

import unnamed.AbstractImageLoader;
import unnamed.Countable;
import unnamed.ImpressionItem;
import unnamed.ItemViewHolder;

class MoreMenuGroupHolder<T extends MenuSection<? extends MenuItem2>> extends ItemViewHolder
{
    /**
     * Slot view ids in slot order; with three entries, a count above three fails with
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] ITEM_VIEW_IDS;
    final List<MoreMenuItemHolder2> itemHolders;
    
    @Override
    public final void bind(final Countable countable) {
        final List<MenuItem2> items = ((MenuSection)countable).getItems();
        final ArrayList<ImpressionItem> list = new ArrayList<ImpressionItem>();
        for (int i = 0; i < this.itemHolders.size(); ++i) {
            final MoreMenuItemHolder2 moreMenuItemHolder2 = this.itemHolders.get(i);
            // Example: two items in three slots show slots 0 and 1 and hide slot 2; items beyond
            // the slot count are not shown.
            if (i < items.size()) {
                moreMenuItemHolder2.setItemVisible(true);
                final MenuItem2 menuItem2 = items.get(i);
                moreMenuItemHolder2.bind(menuItem2);
                final ImpressionItem trackingInfo = menuItem2.getTrackingInfo();
                if (trackingInfo != null) {
                    list.add(trackingInfo);
                }
            }
            else {
                moreMenuItemHolder2.setItemVisible(false);
            }
        }
        // Only non-null tracking infos are kept, so the array can be shorter than the number of
        // visible slots.
        this.itemView.setTag(2131689501, (Object)list.toArray(new ImpressionItem[list.size()]));
    }
    
    MoreMenuGroupHolder(final View view, final int count, final AbstractImageLoader abstractImageLoader) {
        super(view);
        this.itemHolders = new ArrayList<MoreMenuItemHolder2>(count);
        for (int i = 0; i < count; ++i) {
            this.itemHolders.add(this.createItemHolder(view.findViewById(MoreMenuGroupHolder.ITEM_VIEW_IDS[i]), abstractImageLoader));
        }
        this.applyViewTheme(view);
        for (final MoreMenuItemHolder2 moreMenuItemHolder2 : this.itemHolders) {
            this.applyItemTheme(moreMenuItemHolder2);
        }
    }
    
    static {
        ITEM_VIEW_IDS = new int[] { 2131691675, 2131691676, 2131691691 };
    }
    
    /**
     * Default row theme; MoreMenuThreeItemHolder replaces it with an empty body.
     */
    protected void applyViewTheme(final View view) {
        ThemeManager.getInstance().applyItem(view, ThemeElement.MOREMENU_VIEW, 2131691672);
    }
    
    protected void applyItemTheme(final MoreMenuItemHolder2 moreMenuItemHolder2) {
        ThemeManager.getInstance().applyThemeToView(moreMenuItemHolder2.itemView, ThemeElement.MOREMENU_ITEM_LOWER);
        ThemeManager.getInstance().applyItem(moreMenuItemHolder2.itemView, ThemeElement.MOREMENU_ITEM_LOWER, 2131691700);
    }
    
    protected MoreMenuItemHolder2 createItemHolder(final View view, final AbstractImageLoader abstractImageLoader) {
        return new MoreMenuItemHolder2(view, abstractImageLoader);
    }
    
    @Override
    public final void onAttached() {
        for (final MoreMenuItemHolder2 moreMenuItemHolder2 : this.itemHolders) {
            // Pending icon loads are cancelled and click listeners removed for every slot, hidden
            // ones included.
            if (moreMenuItemHolder2.iconView != null) {
                AbstractImageLoader.cancelLoad(moreMenuItemHolder2.iconView);
            }
            moreMenuItemHolder2.itemView.setOnClickListener((View.OnClickListener)null);
        }
    }
}
