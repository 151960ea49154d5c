/*
 * Holder for rows that need no binding: bind ignores the item and leaves the inflated view
 * unchanged.
 */
package unnamed;

import android.view.View;

public final class DefaultViewHolder extends ItemViewHolder<Countable> {
    public DefaultViewHolder(final View v) {
        super(v);
    }

    @Override
    public final void bind(final Countable item) {
    }
}
