/*
 * Builds the view holder for each row layout of the more menu, handing each holder the shared
 * image loader, context or ad listener it needs. Before the layout is matched, two optional banner
 * views in the row are themed when present. Layouts not listed fall back to DefaultViewHolder.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.AbstractImageLoader;
import unnamed.DefaultViewHolder;
import unnamed.ItemListAdapter;
import unnamed.AdLoader;
import unnamed.ItemViewHolder;

public final class MoreMenuViewHolderFactory extends MoreMenuAdapter
{
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    final Handler mainHandler;
    private final Context context;
    private AdLoader itemListener;
    private final AbstractImageLoader imageLoader;
    
    public MoreMenuViewHolderFactory(final Context context, final AbstractImageLoader imageLoader) {
        super(context);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.imageLoader = imageLoader;
    }
    
    /**
     * Ad holders receive the value held when they are created, so set this before rows are built;
     * until then they get null.
     */
    public final void setItemListener(final AdLoader itemListener) {
        this.itemListener = itemListener;
    }
    
    @Override
    protected final ItemViewHolder createHolder(final int layoutId, final View view) {
        final View viewById = view.findViewById(2131691673);
        // Rows without these views skip the banner theming.
        if (viewById != null) {
            ThemeManager.getInstance().applyItem(viewById, ThemeElement.MOREMENU_TOPBANNER_ITEM, 2131691673);
        }
        final View viewById2 = view.findViewById(2131691674);
        if (viewById2 != null) {
            ThemeManager.getInstance().applyItem(viewById2, ThemeElement.MOREMENU_TOPBANNER_ITEM, 2131691673);
        }
        switch (layoutId) {
            default: {
                return new DefaultViewHolder(view);
            }
            case 2130903616: {
                return new MoreMenuCardHolder(view, this.imageLoader);
            }
            case 2130903615: {
                return new MoreMenuTextItemHolder(view);
            }
            case 2130903623: {
                return new MoreMenuExtendedListHolder(view, this.imageLoader);
            }
            case 2130903607: {
                // This layout gets true and the two other ad layouts get false; all three share
                // the listener and this adapter.
                return new MoreMenuAdViewHolder(this, view, this.itemListener, true);
            }
            case 2130903606:
            case 2130903608: {
                return new MoreMenuAdViewHolder(this, view, this.itemListener, false);
            }
            case 2130903604: {
                return new MoreMenuTwoItemHolder(view, this.imageLoader);
            }
            case 2130903611: {
                return new MoreMenuThreeItemHolder(view, this.imageLoader);
            }
            case 2130903620: {
                return new MoreMenuGridHolder(this.context, view, this.imageLoader);
            }
            case 2130903618: {
                return new MoreMenuListHolder(this.context, view, this.imageLoader);
            }
        }
    }
}
