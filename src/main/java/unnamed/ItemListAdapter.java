/*
 * RecyclerView adapter over an in-memory list of Countable items, in which each item's count
 * serves as both its view type and the layout resource inflated for it. Subclasses build holders
 * in createHolder, and binding passes the item at each position to the holder's bind. clearItems,
 * addItem and addItems do not notify the RecyclerView, so callers must send the change
 * notifications themselves.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ItemListAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final ArrayList<Countable> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType goes to inflate as a layout id, so every count must name a layout; the view is
        // not attached to parent because RecyclerView adds it itself.
        final View v = this.inflater.inflate(viewType, parent, false);
        return this.createHolder(viewType, v);
    }

    @Override
    public final void onViewRecycled(final RecyclerView.ViewHolder holder) {
        ((ItemViewHolder) holder).onAttached();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Countable item = this.getItem(position);
        ((ItemViewHolder) holder).bind(item);
    }

    @Override
    public final void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        ((ItemViewHolder) holder).onDetached();
    }

    @Override
    public final void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        ((ItemViewHolder) holder).onRecycled();
    }

    public ItemListAdapter(final Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<Countable>();
    }

    public final void clearItems() {
        this.items.clear();
    }

    public final void addItem(final Countable item) {
        this.items.add(item);
    }

    public final void addItems(final Collection<? extends Countable> items) {
        this.items.addAll(items);
    }

    public final Countable getItem(final int position) {
        // Throws IndexOutOfBoundsException for a position outside zero to size minus one.
        return this.items.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        final Countable item = this.getItem(position);
        // This value comes back to onCreateViewHolder as viewType, so items with equal counts
        // share holders and layouts.
        return item.getCount();
    }

    protected abstract ItemViewHolder createHolder(final int viewType, final View view);
}
