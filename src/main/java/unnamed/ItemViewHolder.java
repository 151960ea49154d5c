/*
 * Base holder that binds one Countable item to its view, with empty attach, detach and recycle
 * hooks for subclasses to override.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemViewHolder<T extends Countable> extends RecyclerView.ViewHolder {
    public void onAttached() {
    }

    public void onDetached() {
    }

    public void onRecycled() {
    }

    public abstract void bind(final T item);

    public ItemViewHolder(final View view) {
        super(view);
    }
}
