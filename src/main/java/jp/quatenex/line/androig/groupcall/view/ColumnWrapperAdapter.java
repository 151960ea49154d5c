/*
 * Wraps a list adapter and appends extra cells, supplied by an ExtraViewProvider, after the
 * wrapped items. Positions below the wrapped count go to the wrapped adapter. Positions past that
 * count report view type 1, a null item, id -1 and a disabled state, and take their view from the
 * provider. Every non-null view returned, whether a member or an extra, passes through the grid
 * view's applyStripeColor with its position. Observers are registered on the wrapped adapter when
 * one is set, so its change notifications reach the grid directly.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

final class ColumnWrapperAdapter implements WrapperListAdapter
{
    private ListAdapter wrapped;
    final MutableColumnGridView view;
    private ExtraViewProvider extraProvider;
    
    public ColumnWrapperAdapter(final MutableColumnGridView view, final ListAdapter wrapped, final ExtraViewProvider extraProvider) {
        this.view = view;
        this.wrapped = wrapped;
        this.extraProvider = extraProvider;
    }
    
    public final ExtraViewProvider getExtraProvider() {
        return this.extraProvider;
    }

    /**
     * A missing wrapped adapter counts as empty instead of failing.
     */
    public final int getWrappedCount() {
        int count;
        if (this.wrapped == null) {
            count = 0;
        }
        else {
            count = this.wrapped.getCount();
        }
        return count;
    }
    
    @Override
    public final void registerDataSetObserver(final DataSetObserver dataSetObserver) {
        if (this.wrapped != null) {
            this.wrapped.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public final void unregisterDataSetObserver(final DataSetObserver dataSetObserver) {
        if (this.wrapped != null) {
            this.wrapped.unregisterDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public final int getCount() {
        // The total is the wrapped items plus the provider's extra count. For example, 5 members
        // and an extra count of 3 give 8 cells, with positions 5 to 7 being extras.
        final int wrappedCount = this.getWrappedCount();
        int extraCount;
        if (this.extraProvider == null) {
            extraCount = 0;
        }
        else {
            extraCount = this.extraProvider.getExtraCount();
        }
        return wrappedCount + extraCount;
    }

    @Override
    public final Object getItem(final int n) {
        Object item;
        // Extras have no backing item, so null is returned for them.
        if (this.getItemViewType(n) != 1) {
            item = this.wrapped.getItem(n);
        }
        else {
            item = null;
        }
        return item;
    }

    @Override
    public final long getItemId(final int n) {
        long itemId;
        if (this.getItemViewType(n) != 1) {
            itemId = this.wrapped.getItemId(n);
        }
        else {
            // All extras share the id -1.
            itemId = -1L;
        }
        return itemId;
    }

    @Override
    public final boolean hasStableIds() {
        return this.wrapped.hasStableIds();
    }

    /**
     * For an extra cell with no provider, the recycled view is handed back unchanged, and it may
     * be null.
     */
    @Override
    public final View getView(final int n, View view, final ViewGroup viewGroup) {
        View view2;
        if (this.getItemViewType(n) != 1) {
            view2 = this.wrapped.getView(n, view, viewGroup);
        }
        else {
            view2 = view;
            if (this.extraProvider != null) {
                view2 = this.extraProvider.getView(view, viewGroup);
            }
        }
        view = view2;
        // Striping is applied after either branch, so extras and members are coloured by the same
        // position rule.
        if (view2 != null) {
            this.view.applyStripeColor(view2, n);
            view = view2;
        }
        return view;
    }

    @Override
    public final int getItemViewType(final int n) {
        int itemViewType;
        // A position counts as an extra only when a provider is set and the position is at or past
        // the wrapped count; without a provider, every position goes to the wrapped adapter.
        if (this.extraProvider != null && n >= this.wrapped.getCount()) {
            itemViewType = 1;
        }
        else {
            itemViewType = this.wrapped.getItemViewType(n);
        }
        return itemViewType;
    }

    @Override
    public final int getViewTypeCount() {
        // Adds the provider's single extra type, so recycled filler views are kept apart from
        // member views.
        final int viewTypeCount = this.wrapped.getViewTypeCount();
        int extra;
        if (this.extraProvider == null) {
            extra = 0;
        }
        else {
            extra = ExtraViewProvider.getViewTypeCount();
        }
        return viewTypeCount + extra;
    }

    @Override
    public final boolean isEmpty() {
        // Only wrapped items are counted, so a grid holding nothing but extras still reports
        // empty.
        return this.wrapped.isEmpty();
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return this.wrapped.areAllItemsEnabled();
    }

    @Override
    public final boolean isEnabled(final int n) {
        // Extras stay disabled; only wrapped positions ask the wrapped adapter.
        boolean enabled = false;
        if (this.getItemViewType(n) != 1) {
            enabled = this.wrapped.isEnabled(n);
        }
        return enabled;
    }

    @Override
    public final ListAdapter getWrappedAdapter() {
        return this.wrapped;
    }
}
